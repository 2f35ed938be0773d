/*
 * Shows a private key under a title by reading a parcelable Input from the current back-stack
 * entry's "input" argument and handing its two strings to GeneralPrivateKeyScreen.
 */
package cash.p.terminal.modules.manageaccount.generalprivatekey

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.BaseComposeFragment
import kotlinx.parcelize.Parcelize

class GeneralPrivateKeyFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val arguments = navController.currentBackStackEntry?.arguments
        // On Android 13 and later the typed getParcelable overload is used; older versions use the
        // deprecated untyped call plus a safe cast, so an argument of another type yields null.
        val input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("input", Input::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("input") as? Input
        }
        // A missing bundle, missing input or wrong type all become empty strings, so the screen is
        // still shown rather than failing.
        val privateKey = input?.privateKey ?: ""
        val title = input?.title ?: ""
        GeneralPrivateKeyScreen(navController, privateKey, title)
    }

    @Parcelize
    data class Input(val privateKey: String, val title: String) : Parcelable
}
