/*
 * Renders a staking calculator screen in Jetpack Compose: a title bar with a close icon, a
 * description chosen by staking type, an amount input, an optional results table, an exchange line
 * and a Done button. Everything shown comes from CalculatorUIState, and the screen keeps no state
 * of its own beyond a remembered interaction source. Edits go out through onValueChanged, and both
 * the close icon and the Done button call onDoneClicked. CalculatorTable stacks a
 * CalculatorItemHeader and one CalculatorItemRow per known period. Both row types use the same
 * fixed height, three equal-weight columns and one-dp separators, so their columns line up.
 */
package cash.p.terminal.featureStacking.ui.calculatorScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cash.p.terminal.featureStacking.R
import cash.p.terminal.featureStacking.ui.staking.StackingType
import cash.p.terminal.network.pirate.domain.enity.PeriodType
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.InputField
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import cash.p.terminal.ui_compose.theme.greenL

/**
 * Stateless entry point. The input shows uiState.amount, so typed text appears only after the
 * caller turns onValueChanged into a new uiState.
 */
@Composable
fun CalculatorScreen(
    uiState: CalculatorUIState,
    onValueChanged: (String) -> Unit,
    onDoneClicked: () -> Unit
) {
    // Padding comes before verticalScroll in the chain, so the horizontal inset sits outside the
    // scrolling area. Scrolling keeps the Done button reachable when the table and the keyboard
    // leave too little height.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(start = 16.dp, top = 29.dp, bottom = 16.dp)
        ) {
            // With weight(1f) the title takes whatever width the icon leaves, so a long title is
            // cut with an ellipsis instead of pushing the close icon off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.pos_calculator),
                color = ComposeAppTheme.colors.leah,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ComposeAppTheme.typography.body,
            )
            // Remembering the interaction source keeps one instance across recompositions. Because
            // indication is null, the close icon shows no ripple when tapped.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // The close icon calls onDoneClicked, the same callback as the Done button, so the
            // caller cannot tell closing from finishing.
            Icon(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onDoneClicked,
                    ),
                painter = painterResource(R.drawable.ic_close),
                tint = colorResource(R.color.grey),
                contentDescription = "close icon",
            )
        }
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            text = stringResource(
                when (uiState.stackingType) {
                    // Only PCASH selects the pirate description. Every other staking type,
                    // including any added later, falls to the cosanta text unless a branch is
                    // added here.
                    StackingType.PCASH -> R.string.pos_calculator_pirate_description
                    else -> R.string.pos_calculator_cosanta_description
                }
            ),
            color = ComposeAppTheme.colors.leah,
            style = ComposeAppTheme.typography.body,
        )
        InputField(
            modifier = Modifier.padding(vertical = 6.dp),
            value = uiState.amount,
            onValueChange = onValueChanged,
            hint = stringResource(R.string.enter_coin_amount),
        )
        // The table is left out entirely while calculateResult is empty, for example before any
        // amount has been calculated.
        if (uiState.calculateResult.isNotEmpty()) {
            CalculatorTable(
                modifier = Modifier.padding(top = 12.dp),
                uiState = uiState
            )
        }
        // The exchange line is drawn whether or not the table is shown, on a single line that ends
        // in an ellipsis when too long.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            text = uiState.coinExchange,
            color = ComposeAppTheme.colors.leah,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.body,
        )
        ButtonPrimaryYellow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            title = stringResource(R.string.done),
            onClick = onDoneClicked,
        )
    }
}

/**
 * Draws the results inside a rounded one-dp border. The header always appears, and each row that
 * follows gets a divider above it.
 */
@Composable
fun CalculatorTable(uiState: CalculatorUIState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = ComposeAppTheme.colors.steel20,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        // Column labels are the period caption, the staking type's value, and coinSecondary. Each
        // row below fills the same three columns with its period name, amount and amountSecondary.
        CalculatorItemHeader(
            stringResource(R.string.period),
            uiState.stackingType.value,
            uiState.coinSecondary
        )
        // With results for DAY and MONTH, the table draws the header, a divider, the day row, a
        // divider and the month row.
        uiState.calculateResult.forEach { item ->
            // Items with an unknown period are skipped entirely, divider included
            val periodName = when (item.period) {
                PeriodType.DAY -> stringResource(R.string.day_period)
                PeriodType.WEEK -> stringResource(R.string.week_period)
                PeriodType.MONTH -> stringResource(R.string.month_period)
                PeriodType.YEAR -> stringResource(R.string.year_period)
                else -> return@forEach
            }
            // The divider is drawn before each row rather than after it, so nothing is drawn below
            // the last row next to the border.
            HorizontalDivider(thickness = 1.dp, color = ComposeAppTheme.colors.steel20)
            CalculatorItemRow(
                periodName,
                item.amount,
                item.amountSecondary
            )
        }
    }
}

/**
 * Header row for the table: three equal-weight centred columns in subhead1 style, each cut to one
 * line.
 */
@Composable
fun CalculatorItemHeader(period: String, coin: String, coinSecondary: String) {
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.min_calculator_row_height)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = period,
            color = ComposeAppTheme.colors.leah,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.subhead1,
        )
        // This one-dp spacer shares the row's fixed height, which makes it a vertical rule between
        // columns. Rules in header and body rows line up because both use the same dimension and
        // weights.
        Spacer(
            modifier = Modifier
                .background(ComposeAppTheme.colors.steel20)
                .width(1.dp)
                .height(dimensionResource(R.dimen.min_calculator_row_height))
        )
        Text(
            modifier = Modifier.weight(1f),
            text = coin,
            color = ComposeAppTheme.colors.leah,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.subhead1,
        )
        Spacer(
            modifier = Modifier
                .background(ComposeAppTheme.colors.steel20)
                .width(1.dp)
                .height(dimensionResource(R.dimen.min_calculator_row_height))
        )
        Text(
            modifier = Modifier.weight(1f),
            text = coinSecondary,
            color = ComposeAppTheme.colors.leah,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.subhead1,
        )
    }
}

/**
 * Body row with the same layout as CalculatorItemHeader, so any change to the weights, height or
 * separators must be made in both to keep the columns aligned.
 */
@Composable
fun CalculatorItemRow(period: String, coin: String, coinSecondary: String) {
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.min_calculator_row_height)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = period,
            color = ComposeAppTheme.colors.leah,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.captionSB.copy(fontWeight = FontWeight.Medium),
        )
        Spacer(
            modifier = Modifier
                .background(ComposeAppTheme.colors.steel20)
                .width(1.dp)
                .height(dimensionResource(R.dimen.min_calculator_row_height))
        )
        // Only the coin amount uses the greenL colour; the period and secondary amount keep the
        // theme colour.
        Text(
            modifier = Modifier.weight(1f),
            text = coin,
            color = greenL,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.caption,
        )
        Spacer(
            modifier = Modifier
                .background(ComposeAppTheme.colors.steel20)
                .width(1.dp)
                .height(dimensionResource(R.dimen.min_calculator_row_height))
        )
        Text(
            modifier = Modifier.weight(1f),
            text = coinSecondary,
            color = ComposeAppTheme.colors.leah,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.caption,
        )
    }
}

@Composable
private fun CalculatorScreenPreview() {
    ComposeAppTheme {
    }
}
