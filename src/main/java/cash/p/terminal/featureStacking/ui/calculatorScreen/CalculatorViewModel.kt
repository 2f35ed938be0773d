/*
 * Keeps the staking calculator state. Each amount edit or coin switch clears the old rows and
 * starts one backend request for the current input, cancelling the request before it. A reply
 * fills the rows and the exchange line, with numbers formatted to 4 decimals. The screen reads
 * uiState, and only onValueChanged and setStackingType change it.
 */
package cash.p.terminal.featureStacking.ui.calculatorScreen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.AppNumberFormatter
import cash.p.terminal.featureStacking.ui.staking.StackingType
import cash.p.terminal.modules.balance.BalanceService
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Asks the backend for the staking income of the typed amount of the selected coin. */
class CalculatorViewModel(
    balanceService: BalanceService,
    private val repository: PiratePlaceRepository,
    private val numberFormatter: AppNumberFormatter,
) : ViewModel() {

    var uiState by mutableStateOf(CalculatorUIState())
        private set

    /**
     * This is the single request in flight, kept so that the next input can cancel it.
     */
    private var job: Job? = null

    fun onValueChanged(amount: String) {
        uiState = uiState.copy(amount = amount)
        calculate()
    }

    fun setStackingType(type: StackingType) {
        uiState = uiState.copy(stackingType = type)
        calculate()
    }

    private fun calculate() {
        // Cancelling first keeps a slower, older reply from overwriting the rows for newer input.
        job?.cancel()
        uiState = uiState.copy(calculateResult = emptyList(), coinExchange = "")
        // "", "abc", "0" and "-3" all stop here after the clear, so the table stays hidden; "2.5"
        // goes on to the request with 2.5.
        val amount = uiState.amount.toDoubleOrNull()?.takeIf { it > 0 } ?: return
        val coin = uiState.stackingType.value
        job = viewModelScope.launch {
            val data = try {
                repository.getCalculatorData(coin, amount)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other error leaves the cleared state, so the table simply stays empty.
                return@launch
            }
            uiState = uiState.copy(
                calculateResult = data.items.map {
                    CalculatorItem(it.period, numberFormatter.format(it.amount, 4), numberFormatter.format(it.price, 4))
                },
                coinSecondary = data.currency,
                coinExchange = "1 $coin = ${numberFormatter.format(data.price, 4, data.currency)}",
            )
        }
    }
}
