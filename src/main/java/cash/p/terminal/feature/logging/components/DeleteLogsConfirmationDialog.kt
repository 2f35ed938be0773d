/*
 * Shows a bottom sheet that asks before deleting login records.
 */
package cash.p.terminal.feature.logging.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import io.taldano.core.ui.dialogs.ConfirmationDialogBottomSheet

/** Asks before all login records are deleted. */
@Composable
fun DeleteLogsConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Dismissing the sheet and tapping the cancel button both call onDismiss. Only the delete
    // button calls onConfirm.
    ConfirmationDialogBottomSheet(
        title = stringResource(R.string.login_logging_delete_data_title),
        icon = R.drawable.ic_delete_20,
        iconTint = null,
        text = stringResource(R.string.login_logging_delete_data_confirmation),
        dismissButtonTitle = stringResource(R.string.Button_Cancel),
        resultButtonTitle = stringResource(R.string.login_logging_delete_all),
        onDismissRequest = onDismiss,
        dismissAction = onDismiss,
        resultAction = onConfirm
    )
}
