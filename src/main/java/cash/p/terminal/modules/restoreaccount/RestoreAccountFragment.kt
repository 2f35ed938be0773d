/*
 * Turns the typed text into a normalized word list on every recomposition and checks it with
 * web3j's BIP-39 validation. The Restore button saves that same list as a mnemonic account with an
 * empty passphrase and the Restored origin, then leaves the screen.
 */
package cash.p.terminal.modules.restoreaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.createaccount.CreateAccountFragment
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.managers.UserManager
import org.koin.android.ext.android.inject
import org.web3j.crypto.MnemonicUtils

/** Restores a wallet from a typed BIP-39 recovery phrase; Restore is enabled once the phrase is valid. */
class RestoreAccountFragment : BaseComposeFragment() {

    private val accountManager by inject<IAccountManager>()
    private val userManager by inject<UserManager>()

    @Composable
    override fun GetContent(navController: NavController) {
        // Held with remember, so the typed phrase is lost if the screen is recreated.
        var phrase by remember { mutableStateOf("") }
        // Trimming, lowercasing and splitting on runs of whitespace turn "  Abandon   ABOUT " into
        // ["abandon", "about"]. Stray spaces and capitals therefore do not fail validation against
        // the lowercase word list. An empty box gives a single empty word, which BIP-39 rejects.
        val words = phrase.trim().lowercase().split(Regex("\\s+"))
        // Joined with single spaces, so the validator sees exactly the words that are later saved.
        val valid = MnemonicUtils.validateMnemonic(words.joinToString(" "))
        Column {
            AppBar(title = stringResource(R.string.restore_account_title), navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) })
            OutlinedTextField(
                value = phrase,
                onValueChange = { phrase = it },
                placeholder = { subhead2_grey(text = stringResource(R.string.restore_account_words)) },
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )
            VSpacer(24.dp)
            ButtonPrimaryYellow(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                title = stringResource(R.string.restore_account_restore),
                enabled = valid,
                onClick = {
                    CreateAccountFragment.save(accountManager, userManager, AccountType.Mnemonic(words, ""), AccountOrigin.Restored)
                    navController.popBackStack()
                }
            )
        }
    }
}
