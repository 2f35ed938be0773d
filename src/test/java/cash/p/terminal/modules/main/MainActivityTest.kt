/*
 * Builds MainActivity with Robolectric's setup(), which takes it through create, start and resume.
 * It then checks that the application object is App and that the nav host both starts on and
 * currently shows mainFragment.
 */
package cash.p.terminal.modules.main

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import cash.p.terminal.R
import cash.p.terminal.core.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnMainFragmentThroughTheApp() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is App)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        assertEquals(R.id.mainFragment, host.navController.graph.startDestinationId)
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        // The primary navigation fragment is the one the NavHostFragment shows for the current
        // destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
    }
}
