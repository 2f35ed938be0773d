/*
 * Serializable exchange estimate whose amount, speed forecast and warning are all nullable
 * strings, so callers must parse the amount.
 */
package cash.p.terminal.network.changenow.data.entity

import kotlinx.serialization.Serializable

@Serializable
class ExchangeAmountDto(
    val estimatedAmount: String?,
    val transactionSpeedForecast: String?,
    val warningMessage: String?
)
