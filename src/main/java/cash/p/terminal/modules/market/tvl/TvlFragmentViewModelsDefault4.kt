/*
 * Chooses creation extras for a ViewModel request. The caller's extras producer wins when it is
 * present and returns non-null; otherwise the owner's default extras are used, and failing that
 * CreationExtras.Empty.
 */
package cash.p.terminal.modules.market.tvl

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class TvlFragmentViewModelsDefault4(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // The lazy owner is resolved only here, so it is not touched when the producer already
        // supplied extras.
        val owner = this.ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
