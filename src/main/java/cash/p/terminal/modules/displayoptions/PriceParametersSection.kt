/*
 * Draws one framed section of four rows for the price display settings and holds no state of its
 * own. The caller passes in the current values and gets each change back through a callback.
 */
package cash.p.terminal.modules.displayoptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.SwitchWithText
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
    // Rows in order: period, percent change, price change, rounding.
    CellUniversalLawrenceSection(listOf(
        {
            // Tapping the period row only calls onPricePeriodClick; choosing a period is left to
            // the caller.
            RowUniversal(onClick = onPricePeriodClick) {
                // weight(1f) takes up the free width, which pushes the current period's title to
                // the end of the row.
                body_leah(text = stringResource(R.string.display_options_price_period), modifier = Modifier.weight(1f))
                subhead2_grey(text = pricePeriod.title.getString())
            }
        },
        { SwitchWithText(stringResource(R.string.display_options_percent_change), displayDiffOptionType.hasPercentChange, onPercentChangeChange) },
        { SwitchWithText(stringResource(R.string.display_options_price_change), displayDiffOptionType.hasPriceChange, onPriceChangeChange) },
        { SwitchWithText(stringResource(R.string.sum_rounding), isRoundingAmount, onRoundingAmountChange) }
    ))
}
