/*
 * Offers a single button that creates a wallet account from fresh random entropy and then goes
 * back. The companion's save builds the Account with a random UUID id and the current user level,
 * then hands it to the account manager. GetContent calls save with a new mnemonic and an empty
 * passphrase.
 */
package cash.p.terminal.modules.createaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.managers.UserManager
import org.koin.android.ext.android.inject
import org.web3j.crypto.MnemonicUtils
import java.security.SecureRandom
import java.util.UUID

/** Creates a wallet of a new 12-word BIP-39 recovery phrase at the current user's level. */
class CreateAccountFragment : BaseComposeFragment() {

    /**
     * Both are injected lazily by Koin, on first use.
     */
    private val accountManager by inject<IAccountManager>()
    private val userManager by inject<UserManager>()

    @Composable
    override fun GetContent(navController: NavController) {
        Column {
            // Going back from here saves nothing.
            AppBar(title = stringResource(R.string.create_account_title), navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) })
            VSpacer(12.dp)
            CellUniversalLawrenceSection(listOf { RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), content = passphraseTermsRow) })
            VSpacer(24.dp)
            // Saves first and then pops back; origin Created leaves the new account marked as not
            // backed up.
            ButtonPrimaryYellow(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                title = stringResource(R.string.create_account_create),
                onClick = {
                    save(accountManager, userManager, AccountType.Mnemonic(newWords(), ""), AccountOrigin.Created)
                    navController.popBackStack()
                }
            )
        }
    }

    /**
     * 16 random bytes are 128 bits of entropy, which BIP-39 turns into 12 words: 128 bits plus a
     * 4-bit checksum, read as 11-bit indexes. The phrase is then split on single spaces into the
     * word list.
     */
    private fun newWords(): List<String> =
        MnemonicUtils.generateMnemonic(ByteArray(16).also { SecureRandom().nextBytes(it) }).split(" ")

    /**
     * Kept in the companion so it can be called without a fragment instance.
     */
    companion object {
        /** Saves a new account of [type], named after the count of the user's accounts; a restored one's phrase came from the user, so it is backed up. */
        fun save(accountManager: IAccountManager, userManager: UserManager, type: AccountType, origin: AccountOrigin) {
            // With two accounts already stored, the new one is named Wallet 3.
            val name = "Wallet ${accountManager.accounts.size + 1}"
            accountManager.save(Account(UUID.randomUUID().toString(), name, type, origin, userManager.currentUserLevel, isBackedUp = origin == AccountOrigin.Restored))
        }
    }
}
