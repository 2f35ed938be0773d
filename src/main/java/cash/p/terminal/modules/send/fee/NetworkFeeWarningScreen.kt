/*
 * Renders a fee warning block: a title row naming the network with a close button, a description
 * built from the network name, fee amount, balance threshold and fee coin code, and a full-width
 * button. It holds no state of its own; the close button calls onCancel and the yellow button
 * calls onActivate.
 */
package cash.p.terminal.modules.send.fee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.body_leah

/**
 * Warns that sending on [networkName] costs [feeAmount] and asks to keep [balanceThreshold] of
 * [feeCoinCode]; the close icon cancels.
 */
@Composable
fun NetworkFeeWarningContent(
    networkName: String,
    feeAmount: String,
    balanceThreshold: String,
    feeCoinCode: String,
    onCancel: () -> Unit,
    onActivate: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title has weight 1f, so it takes the width left over and pushes the close button to
        // the row's end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            body_leah(
                text = stringResource(R.string.NetworkFeeWarning_Title, networkName),
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = onCancel, content = ComposableSingletonsNetworkFeeWarningScreen.closeIcon)
        }
        // The four values fill the description string's placeholders in this order: network name,
        // fee amount, balance threshold, fee coin code.
        body_leah(
            stringResource(
                R.string.NetworkFeeWarning_Description,
                networkName, feeAmount, balanceThreshold, feeCoinCode
            )
        )
        ButtonPrimaryYellow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.NetworkFeeWarning_Activate),
            onClick = onActivate
        )
    }
}
