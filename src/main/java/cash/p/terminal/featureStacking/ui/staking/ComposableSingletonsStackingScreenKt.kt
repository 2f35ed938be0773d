/*
 * Renders StackingScreen with fixed sample data: two tabs, Pirate Cash selected and Cosanta not, a
 * default CalculatorUIState, and handlers that do nothing.
 */
package cash.p.terminal.featureStacking.ui.staking

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.featureStacking.R
import cash.p.terminal.featureStacking.ui.calculatorScreen.CalculatorUIState
import cash.p.terminal.ui_compose.components.TabItem

/**
 * Tab labels come from stringResource, so this lambda must run inside a composition.
 */
internal val stackingScreenPreviewContent: @Composable () -> Unit = {
   StackingScreen(
      StackingUIState(
         listOf(
            TabItem(
               stringResource(R.string.pirate_cash), true, StackingType.PCASH
            ),
            TabItem(
               stringResource(R.string.cosanta), false, StackingType.COSANTA
            )
         )
      ),
      CalculatorUIState(),
      { },
      { },
      { _, _ -> },
      { },
      { },
      { }
   )
}
