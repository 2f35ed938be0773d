/*
 * Holds the filters-result screen state and loads the market list through
 * MarketFiltersResultService. It exposes uiState as Compose state and rebuilds it when a load
 * ends, when the sorting field changes, or when the favourites manager reports an update. Every
 * state comes from state(), which fills view items only for Success, so Loading and Error carry an
 * empty list.
 */
package cash.p.terminal.modules.market.filtersresult

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.modules.market.MarketViewItem
import cash.p.terminal.modules.market.SortingField
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.entities.ViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class MarketFiltersResultViewModel(private val service: MarketFiltersResultService) : ViewModel() {
    var uiState by mutableStateOf(state(ViewState.Loading))
        private set

    init {
        refresh()
        // A favourites change keeps the current view state and only rebuilds the items, so the
        // stars update without a reload.
        viewModelScope.launch { service.favoritesUpdated.collect { uiState = state(uiState.viewState) } }
    }

    fun refresh() {
        uiState = state(ViewState.Loading)
        viewModelScope.launch {
            uiState = try {
                service.load()
                state(ViewState.Success)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                state(ViewState.Error(e))
            }
        }
    }

    fun onSelectSortingField(sortingField: SortingField) {
        service.sortingField = sortingField
        uiState = state(uiState.viewState)
    }

    fun onAddFavorite(coinUid: String) = service.addFavorite(coinUid)

    fun onRemoveFavorite(coinUid: String) = service.removeFavorite(coinUid)

    private fun state(viewState: ViewState) = MarketFiltersUiState(
        viewItems = if (viewState == ViewState.Success) service.items().map { (info, favorited) -> MarketViewItem.create(info, favorited) } else emptyList(),
        viewState = viewState,
        sortingField = service.sortingField,
        selectSortingField = Select(service.sortingField, SortingField.entries),
    )
}
