/*
 * Lists login records from a paging source, newest first. It offers a menu action that deletes all
 * records after a confirmation. A tap on a row reports the id and then opens that record's detail.
 */
package cash.p.terminal.feature.logging.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cash.p.terminal.R
import cash.p.terminal.feature.logging.components.DeleteLogsConfirmationDialog
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.MenuItem
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** The login records, newest first; a tap opens a record's detail. */
@Composable
fun LoggingListScreen(
    loginRecords: LazyPagingItems<LoginRecordViewItem>,
    onDeleteLoggingRecords: () -> Unit,
    onLoginRecordClick: (Long) -> Unit,
    navigateToRecordDetails: (Long) -> Unit,
    onBackClick: () -> Unit
) {
    // The dialog's visibility lives only here. Both confirm and dismiss set it back to false.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // The delete action sits in the app bar menu and only opens the dialog.
    Scaffold(
        containerColor = ComposeAppTheme.colors.tyler,
        topBar = {
            AppBar(
                title = stringResource(R.string.authorization_information),
                navigationIcon = { HsBackButton(onClick = onBackClick) },
                menuItems = listOf(
                    MenuItem(TranslatableString.ResString(R.string.login_logging_delete_all), R.drawable.ic_delete_20, ComposeAppTheme.colors.lucian) { showDeleteDialog = true }
                )
            )
        }
    ) { paddingValues ->
        if (loginRecords.itemCount == 0) {
            // This message covers an empty list. The LazyColumn below is still composed, but it
            // has no items.
            Column(Modifier.padding(paddingValues).padding(16.dp)) {
                subhead2_grey(text = stringResource(R.string.auth_info_no_records))
            }
        }
        LazyColumn(Modifier.padding(paddingValues).fillMaxSize()) {
            // Reading an item by index can also prompt the paging source to load more.
            items(loginRecords.itemCount) { index ->
                val item = loginRecords[index] ?: return@items
                RowUniversal(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = { onLoginRecordClick(item.id); navigateToRecordDetails(item.id) }
                ) {
                    Column {
                        body_leah(text = stringResource(item.statusResId))
                        subhead1_grey(text = item.time)
                    }
                }
            }
        }
    }
    // The dialog is drawn outside the Scaffold. Confirming calls delete first and then hides the
    // dialog.
    if (showDeleteDialog) {
        DeleteLogsConfirmationDialog(
            onConfirm = { onDeleteLoggingRecords(); showDeleteDialog = false },
            onDismiss = { showDeleteDialog = false }
        )
    }
}
