/*
 * Shows an account's recovery phrase hidden behind a tap to reveal. Once revealed, it also shows
 * the passphrase if the account has one. The Copy button only opens the safety rules in COPY mode.
 * The copy itself happens in the LaunchedEffect, which reads the Result those rules hand back. The
 * reveal flag lives in saveable state.
 */
package cash.p.terminal.modules.manageaccount.recoveryphrase

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesModule
import cash.p.terminal.navigation.getNavigationResultX
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HudHelper
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountType
import kotlinx.parcelize.Parcelize

class RecoveryPhraseFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // The Input comes from this destination's Safe Args navigation arguments.
        val input = RecoveryPhraseFragmentArgs.fromBundle(requireArguments()).input
        // Null for any account type other than Mnemonic, and then the phrase is empty.
        val mnemonic = input.account.type as? AccountType.Mnemonic
        // The words are joined by single spaces, so [a, b, c] becomes "a b c"; this one string is
        // both shown and copied.
        val words = mnemonic?.words.orEmpty().joinToString(" ")
        val clipboard = LocalClipboardManager.current
        val view = LocalView.current
        // rememberSaveable keeps the revealed state across configuration changes and saved-state
        // restore.
        var shown by rememberSaveable { mutableStateOf(false) }

        // Back from the safety rules: the phrase is copied only if they were agreed to.
        LaunchedEffect(Unit) {
            // A missing result is null here and counts as not agreed.
            if (navController.getNavigationResultX<SafetyRulesModule.Result>()?.agreed == true) {
                clipboard.setText(AnnotatedString(words))
                HudHelper.showSuccessMessage(view, R.string.Hud_Text_Copied)
            }
        }

        Column {
            AppBar(
                title = stringResource(R.string.RecoveryPhrase_Title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            subhead2_leah(text = input.account.name, modifier = Modifier.padding(horizontal = 32.dp))
            InfoText(text = stringResource(R.string.RecoveryPhrase_Description))
            // listOf(Unit) gives the framed section exactly one row.
            CellUniversalLawrenceSection(listOf(Unit), showFrame = true) {
                RowUniversal(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = { shown = true }
                ) {
                    // Until it is tapped, the row shows only a prompt; the tap sets shown, and it
                    // stays true.
                    if (shown) subhead2_leah(text = words) else subhead2_grey(text = stringResource(R.string.RecoveryPhrase_ShowPhrase))
                }
            }
            // When mnemonic is null the passphrase is null too, so this test fails; the !! below
            // is never reached with null.
            if (shown && !mnemonic?.passphrase.isNullOrEmpty()) {
                InfoText(text = stringResource(R.string.ShowKey_Passphrase))
                CellUniversalLawrenceSection(listOf(mnemonic!!.passphrase), showFrame = true) { passphrase ->
                    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp)) {
                        subhead2_leah(text = passphrase)
                    }
                }
            }
            VSpacer(24.dp)
            // Does not copy by itself; the phrase is copied only back on this screen, after the
            // rules return agreed.
            ButtonPrimaryYellow(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                title = stringResource(R.string.Button_Copy),
                onClick = {
                    navController.navigate(
                        RecoveryPhraseFragmentDirections.actionToSafetyRules(
                            SafetyRulesModule.Input(SafetyRulesModule.SafetyRulesMode.COPY)
                        )
                    )
                }
            )
        }
    }

    /**
     * Parcelable so that it can travel as a navigation argument.
     */
    @Parcelize
    data class Input(val account: Account) : Parcelable
}
