/*
 * Builds the view model for the filter results screen. The factory combines the market list
 * fetcher it was given with the app-wide favorites manager into a MarketFiltersResultService, then
 * hands that service to MarketFiltersResultViewModel.
 */
package cash.p.terminal.modules.market.filtersresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cash.p.terminal.core.App
import cash.p.terminal.modules.market.filters.IMarketListFetcher

object MarketFiltersResultsModule {
    class Factory(val service: IMarketListFetcher) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val resultService = MarketFiltersResultService(
                service = service,
                marketFavoritesManager = App.marketFavoritesManager
            )
            // The cast is unchecked: whatever modelClass is asked for, a
            // MarketFiltersResultViewModel is returned, so this factory fits only that view model.
            return MarketFiltersResultViewModel(resultService) as T
        }
    }
}
