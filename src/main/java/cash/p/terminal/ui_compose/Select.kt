package cash.p.terminal.ui_compose

/**
 * A choice among options, with the one now chosen.
 */
data class Select<T>(val selected: T, val options: List<T>)
