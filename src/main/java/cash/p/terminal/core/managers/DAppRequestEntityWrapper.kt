/*
 * Pairs a dApp request with a boolean flag; data-class equality compares both fields.
 */
package cash.p.terminal.core.managers

import com.tonapps.wallet.data.tonconnect.entities.DAppRequestEntity

data class DAppRequestEntityWrapper(
    val dAppRequest: DAppRequestEntity,
    val closeAppOnResult: Boolean
)
