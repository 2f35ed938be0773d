package cash.p.terminal.tangem.domain.sdk

import android.content.Context
import com.syrinia.SyriniaSdk

/** Hands out the card reader. */
class CardSdkProvider(private val context: Context) {
    val sdk: SyriniaSdk by lazy { SyriniaSdk() }
}
