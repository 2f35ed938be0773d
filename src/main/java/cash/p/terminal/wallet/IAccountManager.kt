package cash.p.terminal.wallet

import kotlinx.coroutines.flow.Flow

/**
 * The accounts that the current user (by PIN level) sees.
 */
interface IAccountManager {
    val accounts: List<Account>
    /** Emits the accounts at once, and again after each save and each change of the user level. */
    val accountsFlow: Flow<List<Account>>
    val activeAccount: Account?

    fun account(id: String): Account?
    fun save(account: Account)
    fun delete(id: String)
}
