/*
 * Holds whether an address check is running and its result, which defaults to NotAvailable.
 */
package cash.p.terminal.modules.send.securitycheck

import cash.p.terminal.modules.send.address.AddressCheckResult

data class AddressCheckData(
    val inProgress: Boolean,
    val checkResult: AddressCheckResult = AddressCheckResult.NotAvailable
)
