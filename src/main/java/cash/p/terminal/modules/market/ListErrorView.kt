/*
 * Shows the sync-error text centred above a full-width retry button, inside a padded full-width
 * column. The button only calls onRetry, so the caller decides what a retry reloads.
 */
package cash.p.terminal.modules.market

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_lucian

/** A market list that failed to load, with a retry button. */
@Composable
fun ListErrorView(onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        body_lucian(stringResource(R.string.SyncError))
        VSpacer(16.dp)
        ButtonPrimaryYellow(Modifier.fillMaxWidth(), stringResource(R.string.Button_Retry), onRetry)
    }
}
