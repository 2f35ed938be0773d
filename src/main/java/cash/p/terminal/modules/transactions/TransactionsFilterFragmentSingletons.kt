/*
 * Renders the filter screen with one fixed sample state. Every callback is a no-op, so taps on
 * reset, close, type, coin or remove controls change nothing and the state never moves away from
 * its starting values.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.runtime.Composable

internal object TransactionsFilterFragmentSingletons {
    /**
     * The sample state sets isLoading to true, fills in a coin and a blockchain name, leaves
     * selectedType null, enables type selection and sets showReset to false.
     */
    val filterScreen: @Composable () -> Unit = {
        val previewState = FilterScreenUiState(
            isLoading = true,
            coinName = "BTC",
            blockchainName = "Ethereum",
            selectedType = null,
            typeEnabled = true,
            showReset = false
        )
                FilterScreen(
                    state = previewState,
                    onResetClick = {},
                    onCloseClick = {},
                    onTypeClick = {},
                    onCoinClick = {},
                    onTypeSelect = {},
                    onCoinSelect = {},
                    onCoinRemove = {},
                    onBlockchainRemove = {},
                    onTypeRemove = {}
                )
    }
}
