package cash.p.terminal.feature.logging.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import cash.p.terminal.feature.logging.data.LoginRecordRepository
import cash.p.terminal.wallet.managers.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The current user's login records, newest first, reloaded on each change. */
class LoggingListViewModel(
    private val repository: LoginRecordRepository,
    private val userManager: UserManager
) : ViewModel() {
    val loginRecordsFlow: Flow<PagingData<LoginRecordViewItem>> = repository.changes
        .map { PagingData.from(repository.getAll(userManager.currentUserLevel).map { it.toViewItem() }) }
        .flowOn(Dispatchers.IO)

    fun forceDeleteRecords() {
        viewModelScope.launch(Dispatchers.IO) { repository.deleteAll(userManager.currentUserLevel) }
    }

    /** A record's detail opens; the list itself keeps nothing of it. */
    fun loginRecordsViewItemOpened(id: Long) = Unit
}
