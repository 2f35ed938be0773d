package cash.p.terminal.modules.market.filtersresult

import cash.p.terminal.core.managers.MarketFavoritesManager
import cash.p.terminal.modules.market.SortingField
import cash.p.terminal.modules.market.filters.IMarketListFetcher
import cash.p.terminal.wallet.models.MarketInfo

/** Loads the market list, orders it by [sortingField] and marks and toggles favourites. */
class MarketFiltersResultService(
    private val service: IMarketListFetcher,
    private val marketFavoritesManager: MarketFavoritesManager,
) {
    var sortingField = SortingField.HighestCap
    private var marketInfos = listOf<MarketInfo>()
    val favoritesUpdated get() = marketFavoritesManager.dataUpdated

    suspend fun load() {
        marketInfos = service.fetchAsync()
    }

    /** The loaded list in [sortingField]'s order, each with whether it is a favourite. */
    fun items(): List<Pair<MarketInfo, Boolean>> =
        sortingField.sort(marketInfos).map { it to marketFavoritesManager.isCoinInFavorites(it.uid) }

    fun addFavorite(coinUid: String) = marketFavoritesManager.add(coinUid)

    fun removeFavorite(coinUid: String) = marketFavoritesManager.remove(coinUid)
}
