/*
 * Holds one immutable snapshot of the address check screen: the typed text, its parse or
 * validation outcome, a busy flag and the results for each issue type.
 */
package cash.p.terminal.modules.settings.addresschecker

import cash.p.terminal.entities.Address
import cash.p.terminal.ui_compose.entities.DataState

data class AddressCheckState(
    val value: String,
    val inputState: DataState<Address>?,
    val addressValidationInProgress: Boolean,
    val checkResults: Map<IssueType, CheckState>
)
