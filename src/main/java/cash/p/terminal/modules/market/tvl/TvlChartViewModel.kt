/*
 * Loads the TVL chart points for the selected chain and exposes them, with the last load's error,
 * as StateFlows. Each chain choice, and each refresh, cancels the running load and starts a new
 * one. Success clears the error; failure stores it and empties the points. formatValue prefixes a
 * dollar sign to the shortened USD form of a chart value.
 */
package cash.p.terminal.modules.market.tvl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.modules.chart.ChartNumberFormatterShortened
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.models.ChartPoint
import io.taldano.core.entities.Currency
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.get
import java.math.BigDecimal

/** The chosen chain's total TVL over time; its values as the chart shows them. */
class TvlChartViewModel(private val marketKit: MarketKitWrapper = get(MarketKitWrapper::class.java)) : ViewModel() {
    private val formatter = ChartNumberFormatterShortened()
    private val currency = Currency("USD", "$", 2)
    private val _points = MutableStateFlow(listOf<ChartPoint>())
    val points: StateFlow<List<ChartPoint>> = _points
    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error
    private var job: Job? = null
    /**
     * The chain is remembered so refresh reloads the last chosen one; All is the starting chain,
     * loaded in init.
     */
    private var chain: TvlModule.Chain = TvlModule.Chain.All

    init {
        onSelectChain(chain)
    }

    /** Asks the chosen chain's chart again (the error view's retry). */
    fun refresh() = onSelectChain(chain)

    fun onSelectChain(chain: TvlModule.Chain) {
        this.chain = chain
        job?.cancel()
        job = viewModelScope.launch {
            _points.value = try {
                // All passes null instead of a chain name, and a Blockchain passes its name.
                marketKit.tvlChart((chain as? TvlModule.Chain.Blockchain)?.name).also { _error.value = null }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                _error.value = e
                emptyList()
            }
        }
    }

    fun formatValue(value: Double): String = "$" + formatter.formatValue(currency, BigDecimal.valueOf(value))
}
