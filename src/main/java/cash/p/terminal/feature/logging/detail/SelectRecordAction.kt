/*
 * Builds a no-argument click callback that passes the given record's id to onItemSelected.
 */
package cash.p.terminal.feature.logging.detail

import cash.p.terminal.feature.logging.history.LoginRecordViewItem

internal fun selectRecordAction(
    onItemSelected: (Long) -> Unit,
    item: LoginRecordViewItem,
): () -> Unit = { onItemSelected(item.id) }
