package cash.p.terminal.syrinia.ui.accesscode

import androidx.annotation.StringRes

/**
 * [code]: what is typed; [isConfirmation]: the code is being repeated; [error]: why the last
 * entry was refused; [confirmedCode]: set once the repeat matched.
 */
data class AddAccessCodeUIState(
    val code: String = "",
    val isConfirmation: Boolean = false,
    @StringRes val error: Int? = null,
    val confirmedCode: String? = null
)
