/*
 * Supplies the back stack entry's default factory for building view models.
 */
package cash.p.terminal.modules.send

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class SixthNavGraphFactoryProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    /**
     * The lazy entry is resolved only when value is first read.
     */
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
