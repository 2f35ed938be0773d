package cash.p.terminal.wallet.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The level of the user whose PIN unlocked the app (0 at start); accounts of lower levels are
 * hidden from that user.
 */
class UserManager {
    private val _currentUserLevelFlow = MutableStateFlow(0)
    val currentUserLevelFlow: StateFlow<Int> = _currentUserLevelFlow.asStateFlow()

    val currentUserLevel: Int
        get() = _currentUserLevelFlow.value

    fun setUserLevel(level: Int) {
        _currentUserLevelFlow.value = level
    }
}
