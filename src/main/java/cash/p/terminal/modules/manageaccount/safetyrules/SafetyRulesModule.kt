package cash.p.terminal.modules.manageaccount.safetyrules

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object SafetyRulesModule {

    @Parcelize
    data class Input(val mode: SafetyRulesMode) : Parcelable

    /** Handed back to the screen that opened the rules once the user agrees to them. */
    @Parcelize
    data class Result(val agreed: Boolean) : Parcelable

    enum class SafetyRulesMode {
        COPY
    }
}
