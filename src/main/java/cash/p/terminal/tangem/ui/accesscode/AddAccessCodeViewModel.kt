/*
 * Every edit goes through onValueChange, which also clears any error. Continue checks in order:
 * too short, first pass, mismatch, match.
 */
package cash.p.terminal.tangem.ui.accesscode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cash.p.terminal.R
import cash.p.terminal.syrinia.ui.accesscode.AddAccessCodeUIState

/** A new access code: typed, then repeated; it must have at least 4 characters. */
class AddAccessCodeViewModel : ViewModel() {
    private var firstCode = ""

    var uiState by mutableStateOf(AddAccessCodeUIState())
        private set

    fun onValueChange(code: String) {
        uiState = uiState.copy(code = code, error = null)
    }

    fun onNumpadClick(digit: Int) = onValueChange(uiState.code + digit)

    fun onNumpadDeleteClick() = onValueChange(uiState.code.dropLast(1))

    fun onContinueClick() {
        val code = uiState.code
        uiState = when {
            code.length < 4 -> uiState.copy(error = R.string.access_code_must_be_4)
            !uiState.isConfirmation -> {
                firstCode = code
                AddAccessCodeUIState(isConfirmation = true)
            }
            // A mismatch clears the field but stays in the repeat step, so only the repeat is
            // typed again against the stored first code.
            code != firstCode -> uiState.copy(code = "", error = R.string.access_code_confirmation_does_not_match)
            else -> uiState.copy(confirmedCode = code)
        }
    }
}
