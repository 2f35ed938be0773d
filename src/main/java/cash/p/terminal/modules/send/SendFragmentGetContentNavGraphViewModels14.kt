/*
 * Hands a caller the view model store owned by a navigation back stack entry.
 */
package cash.p.terminal.modules.send

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class FourthNavGraphStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    /**
     * Nothing is resolved at construction; the lazy entry is read here.
     */
    override fun invoke(): ViewModelStore =
        backStackEntry.value.viewModelStore
}
