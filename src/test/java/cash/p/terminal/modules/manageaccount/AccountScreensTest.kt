package cash.p.terminal.modules.manageaccount

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.R
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.manageaccount.generalprivatekey.GeneralPrivateKeyFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screens, opened through the running MainActivity's graph. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val nav: NavController
        get() = (compose.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    private val clipboard: String?
        get() = (compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun privateKeyShowsTitleAndKeyAndCopiesIt() {
        open(R.id.generalPrivateKeyFragment, bundleOf("input" to GeneralPrivateKeyFragment.Input("5Kb8kLf9", "Private Key")))
        compose.onNodeWithText("Private Key").assertExists()
        compose.onNodeWithText("Copy").performClick()
        assertEquals("5Kb8kLf9", clipboard)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    private fun open(id: Int, args: android.os.Bundle? = null) {
        compose.runOnUiThread { nav.navigate(id, args) }
        compose.waitForIdle()
    }
}
