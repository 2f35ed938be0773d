/*
 * Provides a view model factory that builds a MarketSearchViewModel with the MarketKitWrapper from
 * Koin.
 */
package cash.p.terminal.modules.market.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cash.p.terminal.wallet.MarketKitWrapper
import org.koin.java.KoinJavaComponent.get

object MarketSearchModule {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MarketSearchViewModel(get(MarketKitWrapper::class.java)) as T
    }
}
