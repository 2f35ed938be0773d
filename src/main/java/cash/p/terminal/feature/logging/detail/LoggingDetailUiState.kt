package cash.p.terminal.feature.logging.detail

import cash.p.terminal.feature.logging.history.LoginRecordViewItem

/**
 * With the defaults, records is empty, so currentRecord stays null until records are set.
 */
internal data class LoggingDetailUiState(
    val records: List<LoginRecordViewItem> = emptyList(),
    val selectedId: Long = 0L,
    val closeScreen: Boolean = false,
) {
    /** The [LoginRecordViewItem] for [selectedId], or null if no record has that id. */
    val currentRecord: LoginRecordViewItem? get() = records.find { it.id == selectedId }
}
