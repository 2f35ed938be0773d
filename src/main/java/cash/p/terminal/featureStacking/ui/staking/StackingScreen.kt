/*
 * Lays out the staking page as a column: a TabRow built from StackingUIState.tabs, then either the
 * CalculatorScreen or a row that opens it. The screen is stateless; it reads the tabs and
 * calculator visibility from uiState and sends every event out through its lambdas. A preview
 * renders it inside the app theme.
 */
package cash.p.terminal.featureStacking.ui.staking

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cash.p.terminal.featureStacking.R
import cash.p.terminal.featureStacking.ui.calculatorScreen.CalculatorScreen
import cash.p.terminal.featureStacking.ui.calculatorScreen.CalculatorUIState
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The staking screen: a tab per coin, then the calculator, or the button that opens it.
 * [onNavigate] and [onRefresh] belong to the coins' own screens, which no tab shows yet.
 */
@Composable
fun StackingScreen(
    uiState: StackingUIState,
    calculatorUIState: CalculatorUIState,
    onSelectTab: (StackingType) -> Unit,
    onCalculatorClicked: () -> Unit,
    onNavigate: (Int, Bundle?) -> Unit,
    onCalculatorValueChanged: (String) -> Unit,
    onDoneClicked: () -> Unit,
    onRefresh: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // indexOfFirst returns -1 when no tab is marked selected, and the coercion turns that into
        // 0 so TabRow always gets a valid index. With PCASH selected and then COSANTA, the index
        // is 0.
        TabRow(
            selectedTabIndex = uiState.tabs.indexOfFirst { it.selected }.coerceAtLeast(0),
            containerColor = ComposeAppTheme.colors.tyler,
            contentColor = ComposeAppTheme.colors.leah,
        ) {
            // Each tab's click reports its own StackingType item, not its position.
            uiState.tabs.forEach { tab ->
                Tab(
                    selected = tab.selected,
                    onClick = { onSelectTab(tab.item) },
                    text = { Text(tab.title, style = ComposeAppTheme.typography.subhead1) },
                )
            }
        }
        // The calculator and its entry row never show together; Done switches back by clearing
        // calculatorOpened.
        if (uiState.calculatorOpened) {
            CalculatorScreen(calculatorUIState, onCalculatorValueChanged, onDoneClicked)
        } else {
            // The whole row is the click target that opens the calculator.
            RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = onCalculatorClicked) {
                Icon(
                    painter = painterResource(R.drawable.ic_calculator),
                    contentDescription = null,
                    tint = ComposeAppTheme.colors.jacob,
                    modifier = Modifier.padding(end = 16.dp).size(24.dp),
                )
                body_leah(text = stringResource(R.string.stacking_calculator))
            }
        }
    }
}

/**
 * The preview is wrapped in ComposeAppTheme, which the screen reads its colours and typography
 * from.
 */
@Preview
@Composable
private fun StackingScreenPreview() {
    ComposeAppTheme {
        stackingScreenPreviewContent()
    }
}
