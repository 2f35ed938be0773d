package cash.p.terminal.modules.pin

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.pin.ui.PinSet
import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.ui_compose.BaseComposeFragment
import kotlinx.parcelize.Parcelize

/**
 * Sets the PIN of the input's type (the app PIN without an input). A stored PIN hands
 * [Result] (success) to the screen below before popping; cancel pops without a result.
 */
class SetPinFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = arguments?.let { BundleCompat.getParcelable(it, "input", Input::class.java) }
        PinSet(
            title = stringResource(input?.titleResId ?: R.string.PinSet_Title),
            description = stringResource(R.string.PinSet_Info),
            pinType = input?.pinType ?: PinType.REGULAR,
            onCancel = { navController.popBackStack() },
            onFinish = {
                navController.setNavigationResultX(Result(true))
                navController.popBackStack()
            }
        )
    }

    @Parcelize
    data class Input(@StringRes val titleResId: Int, val pinType: PinType) : Parcelable

    @Parcelize
    data class Result(val success: Boolean) : Parcelable
}
