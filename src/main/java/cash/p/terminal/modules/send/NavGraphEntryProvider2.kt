/*
 * Resolves the back stack entry of the nav graph with the given id through the fragment's
 * NavController, looking it up anew on each call.
 */
package cash.p.terminal.modules.send

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

// ── Nav-graph-entry scoping ───────────────────────────────────────────────────

private class NavGraphEntryProvider2(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if the fragment has no NavController or the graph id is not on the back stack, so
        // call it only while that graph is there.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
