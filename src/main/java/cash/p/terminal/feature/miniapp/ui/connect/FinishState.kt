/*
 * Sealed outcomes of the finish step; Error carries a message that may be null.
 */
package cash.p.terminal.feature.miniapp.ui.connect

sealed class FinishState {
    data object Loading : FinishState()
    data object Success : FinishState()
    data object JwtExpired : FinishState()
    data class Error(val message: String?) : FinishState()
}
