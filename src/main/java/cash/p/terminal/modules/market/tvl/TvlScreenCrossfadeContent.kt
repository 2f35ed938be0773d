/*
 * Draws the TVL screen body for a given ViewState: a spinner while loading, or a retry view on
 * error that reloads both the list and the chart. On success it shows the chart and the coin list
 * from tvlData. The chart has its own error state: when chartViewModel.error is set, a chart-only
 * retry view replaces the chart while the list still shows. The header row opens the chain
 * selector, flips the sort order and switches diffs between percent and currency, each through
 * TvlViewModel.
 */
package cash.p.terminal.modules.market.tvl

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import cash.p.terminal.modules.market.ListErrorView
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The TVL screen for one view state: loading, an error with retry, or the chart (or its own error
 * with retry) and the list.
 */
internal class TvlScreenCrossfadeContent(
    private val tvlViewModel: TvlViewModel,
    private val chartViewModel: TvlChartViewModel,
    private val tvlData: State<TvlModule.TvlData?>,
    fragment: TvlFragment,
    private val tvlDiffType: State<TvlModule.TvlDiffType>,
    private val onCoinClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(state: ViewState) {
        when (state) {
            ViewState.Loading -> CircularProgressIndicator(Modifier.padding(24.dp))
            is ViewState.Error -> ListErrorView { tvlViewModel.refresh(); chartViewModel.refresh() }
            // Success with no tvlData yet draws nothing rather than an empty list.
            ViewState.Success -> tvlData.value?.let { data -> Content(data) }
        }
    }

    @Composable
    private fun Content(data: TvlModule.TvlData) {
        val points by chartViewModel.points.collectAsState()
        val chartError by chartViewModel.error.collectAsState()
        val lineColor = ComposeAppTheme.colors.jacob
        LazyColumn {
            if (chartError != null) item { ListErrorView { chartViewModel.refresh() } }
            else item {
                Column(Modifier.padding(16.dp)) {
                    headline1_leah(points.lastOrNull()?.let { chartViewModel.formatValue(it.value) }.orEmpty())
                    Canvas(Modifier.fillMaxWidth().height(120.dp).padding(vertical = 12.dp)) {
                        // An empty point list leaves the canvas blank. Otherwise min is the lowest
                        // value and maps to the bottom edge.
                        val min = points.minOfOrNull { it.value } ?: return@Canvas
                        // A flat series has a range of 0, which is replaced by 1.0 to avoid
                        // dividing by zero, so all its points sit on the bottom line.
                        val range = (points.maxOf { it.value } - min).takeIf { it > 0 } ?: 1.0
                        // Points are spread evenly across the width: 5 points on a 400px canvas
                        // give a step of 100px. A single point uses divisor 1 and draws no line.
                        val step = size.width / (points.size - 1).coerceAtLeast(1)
                        // The vertical axis is inverted: with min 10 and range 20, value 30 maps
                        // to y 0 (the top) and value 10 to the full height (the bottom).
                        fun y(value: Double) = size.height * (1 - ((value - min) / range).toFloat())
                        // Each neighbouring pair becomes one segment from x = i·step to
                        // (i+1)·step, so n points draw n−1 lines.
                        points.zipWithNext().forEachIndexed { i, (a, b) ->
                            drawLine(lineColor, Offset(i * step, y(a.value)), Offset((i + 1) * step, y(b.value)), strokeWidth = 3f)
                        }
                    }
                }
            }
            item {
                RowUniversal(Modifier.padding(horizontal = 16.dp)) {
                    subhead2_leah(data.chain.title.getString(), Modifier.weight(1f).clickable { tvlViewModel.onClickChainSelector() })
                    subhead2_leah(if (data.sortDescending) "↓" else "↑", Modifier.padding(horizontal = 16.dp).clickable { tvlViewModel.onToggleSortType() })
                    subhead2_leah(if (tvlDiffType.value == TvlModule.TvlDiffType.Percent) "%" else "$", Modifier.clickable { tvlViewModel.onToggleTvlDiffType() })
                }
            }
            items(data.coinTvlViewItems, key = { it.coinUid }) { item ->
                RowUniversal(Modifier.padding(horizontal = 16.dp), onClick = { onCoinClick(item.coinUid) }) {
                    subhead2_grey(item.rank, Modifier.padding(end = 12.dp))
                    Column(Modifier.weight(1f)) {
                        body_leah(item.name)
                        subhead2_grey(item.chain.getString())
                    }
                    Column {
                        body_leah(item.tvl)
                        subhead2_grey(item.diff)
                    }
                }
            }
        }
    }
}
