/*
 * getWallets joins each of the account's enabled rows with the market database. It first tries to
 * sync coins, then indexes all stored tokens by query id, and builds a Wallet only where the
 * token, coin and decimals are all found. enable writes the rows that getWallets reads later, and
 * every method runs on the IO dispatcher.
 */
package cash.p.terminal.core.managers

import cash.p.terminal.core.storage.EnabledWalletsDao
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.entities.EnabledWallet
import cash.p.terminal.wallet.storage.MarketDatabase
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wallets from the EnabledWallet rows of AppDatabase, with their tokens from the market database
 * (filled from the market server while it holds no coin).
 */
class WalletManager(
    private val enabledWalletsDao: EnabledWalletsDao,
    private val marketDatabase: MarketDatabase,
    private val marketKit: MarketKitWrapper
) : IWalletManager {

    override suspend fun getWallets(account: Account): List<Wallet> = withContext(Dispatchers.IO) {
        try {
            marketKit.syncCoins()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // no catalog: the wallets without a stored token stay out
        }
        val rows = enabledWalletsDao.enabledWalletsForAccount(account.id)
        val tokens = marketDatabase.tokenEntityDao().getAll()
            .associateBy { Token.queryId(it.blockchainUid, it.type, it.reference) }
        rows.mapNotNull { row ->
            val entity = tokens[row.tokenQueryId] ?: return@mapNotNull null
            val coin = marketDatabase.coinDao().getCoin(entity.coinUid) ?: return@mapNotNull null
            // The token's own decimals win and the row's copy is the fallback. For example, entity
            // null and row 18 gives 18; if both are null, the wallet is dropped.
            val decimals = entity.decimals ?: row.coinDecimals ?: return@mapNotNull null
            val token = Token(coin, BlockchainType.fromUid(entity.blockchainUid), entity.type, entity.reference, decimals)
            Wallet(token, account)
        }
    }

    override suspend fun enabledTokenQueryIds(account: Account): List<String> = withContext(Dispatchers.IO) {
        enabledWalletsDao.enabledWalletsForAccount(account.id).map { it.tokenQueryId }
    }

    override suspend fun enable(account: Account, tokens: List<Token>) = withContext(Dispatchers.IO) {
        enabledWalletsDao.insert(tokens.map {
            // The decimals stored here are the fallback that getWallets uses.
            EnabledWallet(it.tokenQueryId, account.id, null, it.coin.name, it.coin.code, it.decimals, it.coin.image)
        })
    }
}
