/*
 * Holds one snapshot of the filter results screen: the rows to show, the load state, the active
 * sort field and the sort choice offered for selection.
 */
package cash.p.terminal.modules.market.filtersresult

import cash.p.terminal.modules.market.MarketViewItem
import cash.p.terminal.modules.market.SortingField
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.entities.ViewState

data class MarketFiltersUiState(
    val viewItems: List<MarketViewItem>,
    val viewState: ViewState,
    val sortingField: SortingField,
    val selectSortingField: Select<SortingField>,
)
