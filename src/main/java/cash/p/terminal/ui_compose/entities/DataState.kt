package cash.p.terminal.ui_compose.entities

/**
 * A value that is being worked out: still loading, there, or failed with its error.
 */
sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    data class Success<T>(val data: T) : DataState<T>()
    data class Error(val error: Throwable) : DataState<Nothing>()
}
