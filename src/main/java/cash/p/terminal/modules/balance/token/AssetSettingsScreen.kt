/*
 * Renders a settings screen for one asset with an AML check toggle and price display options.
 * Every shown value arrives as a parameter, and every user change goes straight back to the caller
 * through a callback. The only local state is two flags that choose whether the AML info sheet or
 * the price period dialog is shown on top of the scrolling content.
 */
package cash.p.terminal.modules.balance.token

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import cash.p.terminal.R
import cash.p.terminal.modules.displayoptions.DisplayDiffOptionType
import cash.p.terminal.modules.displayoptions.DisplayPricePeriod
import cash.p.terminal.modules.displayoptions.PriceParametersSection
import cash.p.terminal.modules.transactions.AmlCheckInfoBottomSheet
import cash.p.terminal.modules.transactions.AmlCheckRow
import cash.p.terminal.navigation.slideFromRight
import cash.p.terminal.ui.compose.components.AlertGroup
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

@Composable
fun AssetSettingsScreen(
    amlCheckEnabled: Boolean,
    onAmlCheckChange: (Boolean) -> Unit,
    pricePeriod: DisplayPricePeriod,
    displayDiffOptionType: DisplayDiffOptionType,
    isRoundingAmount: Boolean,
    onPricePeriodChange: (DisplayPricePeriod) -> Unit,
    onDisplayDiffOptionTypeChange: (DisplayDiffOptionType) -> Unit,
    onRoundingAmountChange: (Boolean) -> Unit,
    navController: NavController,
    onBack: () -> Unit
) {
    // Uses remember rather than rememberSaveable, so the sheet closes again after a configuration
    // change recreates the composition.
    var showAmlCheckInfo by remember { mutableStateOf(false) }
    var showPricePeriodDialog by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.Settings_Title),
                navigationIcon = {
                    HsBackButton(onClick = onBack)
                }
            )
        },
        containerColor = ComposeAppTheme.colors.tyler
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            VSpacer(12.dp)

            // The info icon only opens the bottom sheet below. Toggling the switch reports
            // straight to onAmlCheckChange without any local copy.
            AmlCheckRow(
                checked = amlCheckEnabled,
                onCheckedChange = onAmlCheckChange,
                onInfoClick = { showAmlCheckInfo = true }
            )

            VSpacer(16.dp)

            // The two checkbox callbacks each rebuild the whole DisplayDiffOptionType from both
            // flags, keeping the untouched flag from the current parameter. For example, if both
            // are on and percent is unchecked, the call is fromFlags(true, false). The screen only
            // reflects the change once the caller passes the new value back in.
            PriceParametersSection(
                pricePeriod = pricePeriod,
                displayDiffOptionType = displayDiffOptionType,
                isRoundingAmount = isRoundingAmount,
                onPricePeriodClick = { showPricePeriodDialog = true },
                onPercentChangeChange = { newValue ->
                    onDisplayDiffOptionTypeChange(
                        DisplayDiffOptionType.fromFlags(
                            displayDiffOptionType.hasPriceChange,
                            newValue
                        )
                    )
                },
                onPriceChangeChange = { newValue ->
                    onDisplayDiffOptionTypeChange(
                        DisplayDiffOptionType.fromFlags(
                            newValue,
                            displayDiffOptionType.hasPercentChange
                        )
                    )
                },
                onRoundingAmountChange = onRoundingAmountChange
            )
        }
    }

    // Composed after the Scaffold, so the sheet is drawn over the content. Every action clears the
    // flag first. Only the premium action also navigates to premiumSettingsFragment through
    // navController.
    if (showAmlCheckInfo) {
        AmlCheckInfoBottomSheet(
            onSetupPremiumClick = {
                showAmlCheckInfo = false
                navController.slideFromRight(R.id.premiumSettingsFragment)
            },
            onLearnMoreClick = {
                showAmlCheckInfo = false
            },
            onDismiss = { showAmlCheckInfo = false }
        )
    }

    if (showPricePeriodDialog) {
        // Pairs the current period with every DisplayPricePeriod entry as the dialog's options. It
        // is rebuilt on each recomposition, so it follows the pricePeriod parameter.
        val selected = Select(pricePeriod, DisplayPricePeriod.entries)
        // Selecting a period reports it and closes the dialog. Dismissing only closes it, leaving
        // the period unchanged.
        AlertGroup(
            title = R.string.display_options_price_period,
            select = selected,
            onSelect = { period ->
                onPricePeriodChange(period)
                showPricePeriodDialog = false
            },
            onDismiss = { showPricePeriodDialog = false }
        )
    }
}

@Preview
@Composable
private fun AssetSettingsScreenPreview() {
    ComposeAppTheme {
        // Preview with no-op callbacks, both diff flags on, the first period and a locally
        // remembered NavController.
        AssetSettingsScreen(
            amlCheckEnabled = true,
            onAmlCheckChange = {},
            pricePeriod = DisplayPricePeriod.entries.first(),
            displayDiffOptionType = DisplayDiffOptionType.fromFlags(true, true),
            isRoundingAmount = false,
            onPricePeriodChange = {},
            onDisplayDiffOptionTypeChange = {},
            onRoundingAmountChange = {},
            navController = rememberNavController(),
            onBack = {}
        )
    }
}
