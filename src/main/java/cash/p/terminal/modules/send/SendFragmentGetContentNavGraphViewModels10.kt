/*
 * Hands a caller the view model store owned by a navigation back stack entry.
 */
package cash.p.terminal.modules.send

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ThirdNavGraphStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    /**
     * The lazy entry is resolved only when value is first read.
     */
    override fun invoke(): ViewModelStore =
        backStackEntry.value.viewModelStore
}
