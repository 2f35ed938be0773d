/*
 * Builds the analytics screen state for one coin. Each refresh shows loading, then checks premium.
 * Without premium it lists a preview block for every metric. With premium it fetches the coin's
 * analytics and turns each metric found into a value and rank block. Compose reads uiState, which
 * only this view model writes.
 */
package cash.p.terminal.modules.coin.analytics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.App
import cash.p.terminal.modules.coin.analytics.CoinAnalyticsModule.Metric
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.wallet.MarketKitWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.math.BigDecimal

/** A coin's analytics: previews without premium, the market server's values and ranks with it. */
class CoinAnalyticsViewModel(
    private val coinUid: String,
    private val marketKit: MarketKitWrapper,
    private val checkPremiumUseCase: CheckPremiumUseCase,
) : ViewModel() {
    /**
     * Declared before init, because refresh assigns through this delegate and the delegate must
     * already exist.
     */
    var uiState by mutableStateOf(CoinAnalyticsModule.UiState(ViewState.Loading))
        private set

    init {
        refresh()
    }

    fun refresh() {
        uiState = CoinAnalyticsModule.UiState(ViewState.Loading)
        viewModelScope.launch {
            uiState = try {
                // Without premium no analytics are requested; each metric gets a preview block
                // that carries only its title.
                if (!checkPremiumUseCase.update().isPremium) {
                    CoinAnalyticsModule.UiState(ViewState.Success, previewBlocks = Metric.entries.map { CoinAnalyticsModule.PreviewBlockViewItem(it.title) })
                } else {
                    val values = marketKit.analytics(coinUid).associateBy { it.name }
                    // A metric missing from the response gets no block, so noData is true only
                    // when no metric matched.
                    val blocks = Metric.entries.mapNotNull { metric ->
                        val value = values[metric.key] ?: return@mapNotNull null
                        val text = App.numberFormatter.formatNumberShort(BigDecimal.valueOf(value.value), 2)
                        // Money metrics get a dollar prefix on the formatted text; a rank of 7
                        // shows as #7.
                        CoinAnalyticsModule.BlockViewItem(metric.title, if (metric.money) "$$text" else text, metric.rankTitle, "#${value.rank}")
                    }
                    CoinAnalyticsModule.UiState(ViewState.Success, blocks = blocks, noData = blocks.isEmpty())
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled coroutine, for example when the view model is
                // cleared, does not become an error state.
                throw e
            } catch (e: Throwable) {
                // Any other failure, from the premium check or the analytics call, becomes the
                // error state.
                CoinAnalyticsModule.UiState(ViewState.Error(e))
            }
        }
    }
}
