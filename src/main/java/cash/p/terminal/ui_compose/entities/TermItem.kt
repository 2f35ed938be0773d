package cash.p.terminal.ui_compose.entities

import androidx.annotation.StringRes

/**
 * A term that the user ticks before going on: its text and whether it is ticked.
 */
data class TermItem(
    val id: Int,
    @StringRes val title: Int,
    val checked: Boolean
)
