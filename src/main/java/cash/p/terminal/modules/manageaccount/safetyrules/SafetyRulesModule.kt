package cash.p.terminal.modules.manageaccount.safetyrules

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object SafetyRulesModule {

    @Parcelize
    data class Input(val mode: SafetyRulesMode) : Parcelable

    enum class SafetyRulesMode {
        COPY
    }
}
