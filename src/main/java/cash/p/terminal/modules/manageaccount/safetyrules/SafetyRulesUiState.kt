/*
 * Immutable snapshot of the safety-rules screen's terms, agree-button state, mode and prior
 * agreement.
 */
package cash.p.terminal.modules.manageaccount.safetyrules

import cash.p.terminal.ui_compose.entities.TermItem

data class SafetyRulesUiState(
    val terms: List<TermItem>,
    val agreeEnabled: Boolean,
    val mode: SafetyRulesModule.SafetyRulesMode,
    val alreadyAgreed: Boolean
)
