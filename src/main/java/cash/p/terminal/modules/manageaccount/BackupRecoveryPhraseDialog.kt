package cash.p.terminal.modules.manageaccount

import android.os.Bundle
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

class BackupRecoveryPhraseDialog : BaseComposableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val account = BundleCompat.getParcelable(requireArguments(), "account", Account::class.java)!!
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeAppTheme {
                    Column {
                        headline1_leah(text = stringResource(R.string.BackupRecoveryPhrase_Title))
                        body_leah(text = account.name)
                    }
                }
            }
        }
    }
}
