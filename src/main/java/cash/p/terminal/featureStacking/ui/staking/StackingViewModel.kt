/*
 * Holds the staking screen's tab list and whether the calculator is open. The tabs are rebuilt
 * from every StackingType on each selection, with titles read through a Context taken from Koin.
 */
package cash.p.terminal.featureStacking.ui.staking

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cash.p.terminal.featureStacking.R
import cash.p.terminal.ui_compose.components.TabItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StackingViewModel : ViewModel(), KoinComponent {
    /**
     * getValue throws if a StackingType has no entry here, so every new type needs a title.
     */
    private val titles = mapOf(StackingType.PCASH to R.string.pirate_cash, StackingType.COSANTA to R.string.cosanta)

    var uiState by mutableStateOf(StackingUIState(tabs(StackingType.PCASH)))
        private set

    fun onSelectTab(type: StackingType) {
        uiState = uiState.copy(tabs = tabs(type))
    }

    fun setCalculatorOpened(opened: Boolean) {
        uiState = uiState.copy(calculatorOpened = opened)
    }

    /**
     * tabs(COSANTA) gives [Pirate Cash, unselected] and [Cosanta, selected], in enum order.
     */
    private fun tabs(selected: StackingType) =
        StackingType.entries.map { TabItem(get<Context>().getString(titles.getValue(it)), it == selected, it) }
}
