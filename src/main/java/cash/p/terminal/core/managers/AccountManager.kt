package cash.p.terminal.core.managers

import cash.p.terminal.core.storage.AccountsDao
import cash.p.terminal.entities.ActiveAccount
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.entities.AccountRecord
import cash.p.terminal.wallet.entities.SecretList
import cash.p.terminal.wallet.entities.SecretString
import cash.p.terminal.wallet.managers.UserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Accounts as AccountsDao holds them, seen from the current user's level: an account shows for
 * users of its level and below.
 */
class AccountManager(
    private val accountsDao: AccountsDao,
    private val userManager: UserManager
) : IAccountManager {
    private val saves = MutableStateFlow(0)

    override val accounts: List<Account>
        get() = load(userManager.currentUserLevel)

    override val accountsFlow: Flow<List<Account>> =
        combine(userManager.currentUserLevelFlow, saves) { level, _ -> load(level) }

    /** The account stored as active at the user's level; none stored: the first account the user sees. */
    override val activeAccount: Account?
        get() = accountsDao.getActiveAccount(userManager.currentUserLevel)?.let { account(it.accountId) } ?: accounts.firstOrNull()

    override fun account(id: String): Account? =
        accountsDao.loadAccount(id)?.takeUnless { it.deleted }?.toAccount()

    /** A new account becomes the active one of its level. */
    override fun save(account: Account) {
        val isNew = account(account.id) == null
        accountsDao.insert(account.toRecord())
        if (isNew) accountsDao.insertActiveAccount(ActiveAccount(account.level, account.id))
        saves.update { it + 1 }
    }

    /** When the active account of its level is deleted, the first remaining one of that level is. */
    override fun delete(id: String) {
        val level = accountsDao.loadAccount(id)?.level
        accountsDao.delete(id)
        if (level != null && accountsDao.getActiveAccount(level)?.accountId == id) {
            accountsDao.deleteActiveAccount(level)
            accountsDao.getAccountForLevel(level).firstOrNull()?.let { accountsDao.insertActiveAccount(ActiveAccount(level, it.id)) }
        }
        saves.update { it + 1 }
    }

    private fun load(level: Int) = accountsDao.getAll(level).mapNotNull { it.toAccount() }

    private fun Account.toRecord(): AccountRecord {
        val (kind, key) = when (type) {
            is AccountType.Mnemonic -> MNEMONIC to null
            is AccountType.PrivateKey -> PRIVATE_KEY to type.key
            is AccountType.WatchAddress -> WATCH_ADDRESS to type.address
            is AccountType.HardwareCard -> HARDWARE_CARD to type.cardId
        }
        val mnemonic = type as? AccountType.Mnemonic
        return AccountRecord(
            id, name, kind, origin.value, isBackedUp, isFileBackedUp,
            mnemonic?.let { SecretList(it.words) }, mnemonic?.let { SecretString(it.passphrase) },
            key?.let { SecretString(it) }, level
        )
    }

    /** Null for a row whose type or origin this build does not know. */
    private fun AccountRecord.toAccount(): Account? {
        val key = key?.value
        val accountType = when (type) {
            MNEMONIC -> AccountType.Mnemonic(words?.list ?: return null, passphrase?.value ?: "")
            PRIVATE_KEY -> AccountType.PrivateKey(key ?: return null)
            WATCH_ADDRESS -> AccountType.WatchAddress(key ?: return null)
            HARDWARE_CARD -> AccountType.HardwareCard(key ?: return null)
            else -> return null
        }
        val accountOrigin = AccountOrigin.fromValue(origin) ?: return null
        return Account(id, name, accountType, accountOrigin, level, isBackedUp, isFileBackedUp)
    }

    private companion object {
        const val MNEMONIC = "mnemonic"
        const val PRIVATE_KEY = "private_key"
        const val WATCH_ADDRESS = "watch_address"
        const val HARDWARE_CARD = "hardware_card"
    }
}
