package cash.p.terminal.modules.displayoptions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsSwitch
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey

/** The price display options: the period, the price and percent changes, amount rounding. */
@Composable
fun PriceParametersSection(
    pricePeriod: DisplayPricePeriod,
    displayDiffOptionType: DisplayDiffOptionType,
    isRoundingAmount: Boolean,
    onPricePeriodClick: () -> Unit,
    onPercentChangeChange: (Boolean) -> Unit,
    onPriceChangeChange: (Boolean) -> Unit,
    onRoundingAmountChange: (Boolean) -> Unit
) {
    CellUniversalLawrenceSection(listOf(
        {
            RowUniversal(onClick = onPricePeriodClick) {
                body_leah(text = stringResource(R.string.display_options_price_period), modifier = Modifier.weight(1f))
                subhead2_grey(text = pricePeriod.title.getString())
            }
        },
        { SwitchRow(stringResource(R.string.display_options_percent_change), displayDiffOptionType.hasPercentChange, onPercentChangeChange) },
        { SwitchRow(stringResource(R.string.display_options_price_change), displayDiffOptionType.hasPriceChange, onPriceChangeChange) },
        { SwitchRow(stringResource(R.string.sum_rounding), isRoundingAmount, onRoundingAmountChange) }
    ))
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    RowUniversal {
        body_leah(text = title, modifier = Modifier.weight(1f))
        Spacer(Modifier)
        HsSwitch(checked = checked, onCheckedChange = onChange)
    }
}
