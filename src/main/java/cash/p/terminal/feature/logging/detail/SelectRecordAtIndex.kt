package cash.p.terminal.feature.logging.detail

import cash.p.terminal.feature.logging.history.LoginRecordViewItem

/**
 * Selects the record at [index] if it exists and is not already the selected one.
 */
internal suspend fun selectRecordAtIndex(
    records: List<LoginRecordViewItem>,
    selectedId: Long,
    onItemSelected: (Long) -> Unit,
    index: Int,
) {
    // getOrNull turns a negative or too-large index into null, so it is ignored.
    records.getOrNull(index)
        ?.takeIf { it.id != selectedId }
        ?.let { onItemSelected(it.id) }
}
