/*
 * Shows a bottom sheet that asks the user to back up one account's recovery phrase. It reads the
 * account from its arguments and shows its name under the title. It offers two ways out. The
 * manual backup button navigates to the recovery phrase screen with that account, and Later pops
 * the sheet off the back stack.
 */
package cash.p.terminal.modules.manageaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import cash.p.terminal.MainGraphDirections
import cash.p.terminal.R
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_grey
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.findNavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import cash.p.terminal.wallet.Account

/**
 * Builds its own ComposeView in onCreateView instead of inflating a layout.
 */
class BackupRecoveryPhraseDialog : BaseComposableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The caller must pass a parcelable Account under the key "account"; without it the !!
        // throws and the sheet cannot open.
        val account = BundleCompat.getParcelable(requireArguments(), "account", Account::class.java)!!
        // Taken once here and captured by the click handlers below.
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeAppTheme {
                    Column(Modifier.background(ComposeAppTheme.colors.lawrence).padding(24.dp)) {
                        headline1_leah(text = stringResource(R.string.BackupRecoveryPhrase_Title))
                        VSpacer(12.dp)
                        // The account's name tells the user which wallet the backup is for.
                        body_leah(text = account.name)
                        VSpacer(12.dp)
                        body_grey(text = stringResource(R.string.BackupRecoveryPhrase_Description))
                        VSpacer(24.dp)
                        // The account is wrapped in RecoveryPhraseFragment.Input, the argument
                        // type that screen reads from its bundle.
                        ButtonPrimaryYellow(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.BackupRecoveryPhrase_ManualBackup),
                            onClick = {
                                navController.navigate(
                                    MainGraphDirections.actionGlobalToRecoveryPhraseFragment(RecoveryPhraseFragment.Input(account))
                                )
                            }
                        )
                        // Later only pops the sheet; nothing about the backup is recorded.
                        TextButton(modifier = Modifier.fillMaxWidth(), onClick = { navController.popBackStack() }) {
                            body_leah(text = stringResource(R.string.BackupRecoveryPhrase_Later))
                        }
                    }
                }
            }
        }
    }
}
