/*
 * Holds one prebuilt composable that renders SwapProviderField with a fixed Uniswap name and icon.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.runtime.Composable
import cash.p.terminal.R

object ComposableSingletonsSwapProviderFieldKt {
    internal val uniswapProviderField: @Composable () -> Unit = {
        SwapProviderField("Uniswap", R.drawable.uniswap)
    }
}
