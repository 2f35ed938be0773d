/*
 * Keeps the search query and the matching coins as Compose state and reloads the coins on each
 * query change. Every onSearch cancels the previous lookup before launching the next one. A failed
 * lookup shows an empty list.
 */
package cash.p.terminal.modules.market.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.entities.Coin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The coins whose name or code contains the query, by market cap rank; all of them for an empty query. */
class MarketSearchViewModel(private val marketKit: MarketKitWrapper) : ViewModel() {
    var query by mutableStateOf("")
        private set
    var coins by mutableStateOf(listOf<Coin>())
        private set
    private var job: Job? = null

    init {
        // An empty search runs at start, so the list is filled before the user types.
        onSearch("")
    }

    fun onSearch(query: String) {
        this.query = query
        job?.cancel()
        job = viewModelScope.launch {
            coins = try {
                marketKit.fullCoins(query.trim())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
        }
    }
}
