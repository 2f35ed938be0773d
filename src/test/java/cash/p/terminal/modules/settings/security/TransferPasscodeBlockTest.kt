/*
 * Renders TransferPasscodeBlock alone in ComposeAppTheme with the value true. It checks that the
 * Transfer Passcode title shows and that clicking the switch reports false to the callback.
 */
package cash.p.terminal.modules.settings.security

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cash.p.terminal.modules.settings.security.ui.TransferPasscodeBlock
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferPasscodeBlockTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsItsTitleAndReportsTheFlippedValue() {
        // Stays null unless the callback runs, so the final assertion also proves a call happened.
        var reported: Boolean? = null
        compose.setContent { ComposeAppTheme { TransferPasscodeBlock(true) { reported = it } } }
        compose.onNodeWithText("Transfer Passcode").assertExists()
        compose.onNode(isToggleable()).performClick()
        assertEquals(false, reported)
    }
}
