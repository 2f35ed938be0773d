/*
 * Hands out the back stack entry's default ViewModel factory; reading the Lazy value resolves that
 * entry on the first invoke.
 */
package cash.p.terminal.modules.send

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

private class FactoryProvider3(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
