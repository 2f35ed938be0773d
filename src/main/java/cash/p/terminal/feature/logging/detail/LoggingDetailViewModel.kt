/*
 * Holds the current user level's login records and the selected id. It re-reads the records from
 * the repository each time its change counter moves.
 */
package cash.p.terminal.feature.logging.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.feature.logging.data.LoginRecordRepository
import cash.p.terminal.feature.logging.history.toViewItem
import cash.p.terminal.wallet.managers.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The current user's login records with the one shown, at first [initialRecordId]. */
internal class LoggingDetailViewModel(
    initialRecordId: Long,
    private val repository: LoginRecordRepository,
    private val userManager: UserManager
) : ViewModel() {
    /**
     * Only selectedId is set here. The other fields keep their defaults until the first load.
     */
    private val _uiState = MutableStateFlow(LoggingDetailUiState(selectedId = initialRecordId))
    val uiState: StateFlow<LoggingDetailUiState> = _uiState.asStateFlow()

    init {
        // Runs on IO because getAll queries SQLite.
        viewModelScope.launch(Dispatchers.IO) {
            // The first value arrives at once, so the initial load needs no separate call. Quick
            // changes may merge into one reload, and each reload reads the full list.
            repository.changes.collect {
                val records = repository.getAll(userManager.currentUserLevel).map { it.toViewItem() }
                // An empty list, for example after deleteAll, sets closeScreen. selectedId is left
                // unchanged.
                _uiState.update { it.copy(records = records, closeScreen = records.isEmpty()) }
            }
        }
    }

    /**
     * The id is not checked against the list.
     */
    fun selectRecord(id: Long) = _uiState.update { it.copy(selectedId = id) }
}
