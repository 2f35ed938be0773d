/*
 * Forwards each call to the wrapped owner producer, rerunning it without caching the result.
 */
package cash.p.terminal.modules.market.tvl

import androidx.lifecycle.ViewModelStoreOwner

class TvlFragmentViewModelsDefault2(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
