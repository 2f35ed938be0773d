/*
 * Returns the back stack entry's ViewModelStore, so ViewModels kept there live as long as that
 * entry does.
 */
package cash.p.terminal.modules.send

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

private class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
