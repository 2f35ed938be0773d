package cash.p.terminal.ui_compose.entities

/**
 * Where a screen's data stands: loading, loaded, or failed with its error.
 */
sealed class ViewState {
    object Loading : ViewState()
    object Success : ViewState()
    data class Error(val t: Throwable) : ViewState()
}
