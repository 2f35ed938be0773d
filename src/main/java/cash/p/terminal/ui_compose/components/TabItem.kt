package cash.p.terminal.ui_compose.components

/** A tab of a tab row: its [title], whether it is [selected], and the [item] it stands for. */
data class TabItem<T>(val title: String, val selected: Boolean, val item: T)
