/*
 * Picks the ViewModel factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner offers one, and otherwise the fragment's default factory. Reading the
 * lazy owner here resolves it on first use.
 */
package cash.p.terminal.modules.market.tvl

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class TvlFragmentViewModelsDefault10(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        var providerFactory: ViewModelProvider.Factory?
        if (factory != null) {
            providerFactory = factory.defaultViewModelProviderFactory
            if (providerFactory != null) {
                return providerFactory
            }
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or its
        // factory came back null.
        providerFactory = this.fragment.defaultViewModelProviderFactory
        return providerFactory
    }
}
