/*
 * Holds the checked state of three safety terms and derives from it whether agreeing is allowed.
 * onAgree writes the agreement to local storage.
 */
package cash.p.terminal.modules.manageaccount.safetyrules

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.ui_compose.entities.TermItem

/**
 * The safety rules to tick before the phrase is copied; agreeing is remembered, and the rules of a
 * user who agreed before start ticked.
 */
class SafetyRulesViewModel(
    private val mode: SafetyRulesModule.SafetyRulesMode,
    private val localStorage: LocalStorageManager
) : ViewModel() {

    /**
     * Read once at creation; later changes to the stored flag do not reach this instance.
     */
    private val alreadyAgreed = localStorage.safetyRulesAgreed
    /**
     * Term ids are the list indexes 0, 1 and 2.
     */
    private var terms = listOf(
        R.string.safety_rules_checkbox_1,
        R.string.safety_rules_checkbox_2,
        R.string.safety_rules_checkbox_3
    ).mapIndexed { index, title -> TermItem(index, title, alreadyAgreed) }

    /**
     * Declared after terms, because state() reads terms during initialization.
     */
    var uiState by mutableStateOf(state())
        private set

    fun onCheckboxToggle(id: Int, checked: Boolean) {
        terms = terms.map { if (it.id == id) it.copy(checked = checked) else it }
        uiState = state()
    }

    fun onAgree() {
        localStorage.safetyRulesAgreed = true
    }

    /**
     * agreeEnabled needs all three terms checked; with two of three checked it is false.
     */
    private fun state() = SafetyRulesUiState(
        terms = terms,
        agreeEnabled = terms.all { it.checked },
        mode = mode,
        alreadyAgreed = alreadyAgreed
    )
}
