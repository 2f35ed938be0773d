/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving that owner on first access
 * only.
 */
package cash.p.terminal.modules.market.tvl

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class TvlFragmentViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
