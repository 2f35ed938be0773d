/*
 * Supplies ViewModel creation extras, preferring a caller-given producer and falling back to the
 * back stack entry's default extras.
 */
package cash.p.terminal.modules.send

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

private class CreationExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when no producer was passed, because the producer's result is
        // non-null; only then is the lazy entry resolved.
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
