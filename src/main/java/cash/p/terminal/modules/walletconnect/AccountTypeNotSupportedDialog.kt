/*
 * Shows a bottom sheet about an account type that is not supported. The caller passes an Input
 * holding the Account under the "input" argument key, and the sheet renders a fixed heading
 * followed by the account's name in the app theme.
 */
package cash.p.terminal.modules.walletconnect

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import cash.p.terminal.wallet.Account
import kotlinx.parcelize.Parcelize

class AccountTypeNotSupportedDialog : BaseComposableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The argument is required: a missing bundle throws in requireArguments, and a missing
        // "input" entry throws at !!.
        val input = BundleCompat.getParcelable(requireArguments(), "input", Input::class.java)!!
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeAppTheme {
                    Column {
                        headline1_leah(text = stringResource(R.string.account_not_supported_by))
                        body_leah(text = input.account.name)
                    }
                }
            }
        }
    }

    /**
     * Parcelize generates the Parcelable code, so Account must be a type that Parcelize can write.
     */
    @Parcelize
    data class Input(val account: Account) : Parcelable
}
