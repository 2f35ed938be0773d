/*
 * Each write goes to the DAO before the signal, so a collector that re-reads on the signal sees
 * the change.
 */
package cash.p.terminal.core.managers

import cash.p.terminal.core.storage.FavoriteCoin
import cash.p.terminal.core.storage.MarketFavoritesDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The user's favourite coins (App.marketFavoritesManager), kept in AppDatabase; each change is signalled. */
class MarketFavoritesManager(private val dao: MarketFavoritesDao) {
    /**
     * One slot of buffer lets tryEmit return without suspending while a collector is busy.
     */
    private val _dataUpdated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dataUpdated: SharedFlow<Unit> = _dataUpdated

    fun add(coinUid: String) {
        dao.insert(FavoriteCoin(coinUid))
        _dataUpdated.tryEmit(Unit)
    }

    fun remove(coinUid: String) {
        dao.delete(coinUid)
        _dataUpdated.tryEmit(Unit)
    }

    /**
     * Duplicate rows for a coin still count as one favourite.
     */
    fun isCoinInFavorites(coinUid: String): Boolean = dao.getCount(coinUid) > 0
}
