/*
 * Shows a wallet's token page through a nested NavHost with two routes. The balance route shows
 * the coin name, the account name and a Settings row. The settings route copies four stored values
 * into Compose state once; every change writes to storage and updates that state so the screen
 * redraws. The outer navController leaves the fragment and runs premium checks, while the inner
 * controller only switches between the two routes.
 */
package cash.p.terminal.modules.balance.token

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.core.premiumAction
import cash.p.terminal.modules.displayoptions.DisplayDiffOptionType
import cash.p.terminal.modules.displayoptions.DisplayPricePeriod
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import org.koin.compose.koinInject

class TokenBalanceFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // requireArguments throws if the fragment was opened without arguments.
        val wallet = TokenBalanceFragmentArgs.fromBundle(requireArguments()).wallet
        // This separate controller moves only between the inner routes; popping it never leaves
        // the fragment.
        val routes = rememberNavController()
        NavHost(routes, startDestination = TokenBalanceRoute.Balance) {
            composable<TokenBalanceRoute.Balance> {
                Column {
                    AppBar(
                        title = wallet.token.coin.name,
                        navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
                    )
                    body_leah(text = wallet.account.name)
                    RowUniversal(onClick = { routes.navigate(TokenBalanceRoute.Settings) }) {
                        body_leah(text = stringResource(R.string.Settings_Title))
                    }
                }
            }
            // Back from settings pops the inner stack, returning to the balance route.
            composable<TokenBalanceRoute.Settings> { TokenSettings(navController) { routes.popBackStack() } }
        }
    }
}

/** The token's settings: the AML check of received funds (premium) and the price display options, kept in the settings. */
@Composable
private fun TokenSettings(navController: NavController, onBack: () -> Unit) {
    val storage = koinInject<LocalStorageManager>()
    val premiumSettings = koinInject<PremiumSettings>()
    // These values are read once when the route is entered; storage changes made elsewhere while
    // it is shown are not picked up.
    var aml by remember { mutableStateOf(premiumSettings.get(PremiumSetting.AML_CHECK_RECEIVED)) }
    // valueOf throws if the stored string names no entry; the change handlers save it.name, so
    // values written here always round-trip.
    var period by remember { mutableStateOf(DisplayPricePeriod.valueOf(storage.displayPricePeriod)) }
    var diff by remember { mutableStateOf(DisplayDiffOptionType.valueOf(storage.displayDiffOptionType)) }
    var rounding by remember { mutableStateOf(storage.isRoundingAmount) }
    AssetSettingsScreen(
        amlCheckEnabled = aml,
        onAmlCheckChange = { enabled ->
            navController.premiumAction {
                // The setting and the switch state change only if premiumAction runs this block;
                // otherwise the switch keeps its old value.
                premiumSettings.set(PremiumSetting.AML_CHECK_RECEIVED, enabled)
                aml = enabled
            }
        },
        pricePeriod = period,
        displayDiffOptionType = diff,
        isRoundingAmount = rounding,
        onPricePeriodChange = { period = it; storage.displayPricePeriod = it.name },
        onDisplayDiffOptionTypeChange = { diff = it; storage.displayDiffOptionType = it.name },
        onRoundingAmountChange = { rounding = it; storage.isRoundingAmount = it },
        navController = navController,
        onBack = onBack
    )
}
