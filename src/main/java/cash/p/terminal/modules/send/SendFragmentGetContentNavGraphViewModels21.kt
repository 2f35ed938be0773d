package cash.p.terminal.modules.send

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

// Looks up the back stack entry of the nav graph that scopes the view model.
class SixthNavGraphEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    /**
     * Throws if the fragment has no NavController or no entry with navGraphId is on the back
     * stack.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
