/*
 * Opens the token balance screen for a Bitcoin wallet, enters its Settings and works through its
 * switches. The switches are located by their index among the toggleable nodes. Each choice is
 * checked in LocalStorageManager, taken from the app's Koin GlobalContext, so the assertions read
 * the values the screen wrote. The AML switch, used without premium, must lead to
 * aboutPremiumFragment and leave AML_CHECK_RECEIVED false. The info icon must lead on to
 * premiumSettingsFragment.
 */
package cash.p.terminal.modules.balance

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cash.p.terminal.MainGraphDirections
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun optionsPersistUnpaidAmlSwitchOpensAboutPremiumAndInfoLeadsToPremiumSettings() {
        val koin = GlobalContext.get()
        // The token is a native Bitcoin token with 8 decimals, owned by the account from
        // seedAccount().
        val wallet = Wallet(Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Bitcoin, "native", "", 8), seedAccount())
        val nav = compose.navController
        compose.runOnUiThread { nav.navigate(MainGraphDirections.actionToTokenBalance(wallet)) }
        compose.onNodeWithText("Settings").performClick()

        val storage = koin.get<LocalStorageManager>()
        // A lambda, so the toggleable nodes are fetched again after each click, as recomposition
        // can change them.
        val switches = { compose.onAllNodes(isToggleable()) }
        // Index 1 is expected to set displayDiffOptionType, index 3 isRoundingAmount and index 0
        // the AML check.
        switches()[1].performClick()
        assertEquals("PRICE_ONLY", storage.displayDiffOptionType)
        switches()[3].performClick()
        compose.onNodeWithText("Price period").performClick()
        compose.onNodeWithText("1 week").performClick()
        assertEquals(listOf("ONE_WEEK", true), listOf(storage.displayPricePeriod, storage.isRoundingAmount))

        switches()[0].performClick()
        compose.waitForIdle()
        // The switch opens the premium information page instead of turning the check on.
        assertEquals(R.id.aboutPremiumFragment, nav.currentDestination?.id)
        assertFalse(koin.get<PremiumSettings>().get(PremiumSetting.AML_CHECK_RECEIVED))
        // Popping back returns to the settings, where the AML info icon is reachable.
        compose.runOnUiThread { nav.popBackStack() }
        compose.waitForIdle()

        compose.onNodeWithContentDescription("About the AML check").performClick()
        compose.onNodeWithText("Premium settings").performClick()
        compose.waitForIdle()
        assertEquals(R.id.premiumSettingsFragment, nav.currentDestination?.id)
    }
}
