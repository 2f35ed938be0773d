package cash.p.terminal.featureStacking.ui.staking

import cash.p.terminal.ui_compose.components.TabItem

/** The staking screen: its coin tabs, and whether the calculator is open. */
data class StackingUIState(
    val tabs: List<TabItem<StackingType>>,
    val calculatorOpened: Boolean = false,
)
