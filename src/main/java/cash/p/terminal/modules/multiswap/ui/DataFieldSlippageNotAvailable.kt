/*
 * Draws one fixed row: the slippageTitle slot and, pushed right by a weighted spacer, the
 * notAvailableValue slot; it takes no input.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cash.p.terminal.ui_compose.components.RowUniversal

/** The slippage row of a provider whose rate is fixed. */
@Composable
fun DataFieldSlippageNotAvailable() {
    RowUniversal {
        ComposableSingletonsDataFieldSlippageNotAvailableKt.slippageTitle(this)
        Spacer(Modifier.weight(1f))
        ComposableSingletonsDataFieldSlippageNotAvailableKt.notAvailableValue(this)
    }
}
