/*
 * Pairs a currency title with a network title for kotlinx serialization.
 */
package cash.p.terminal.network.quickex.data.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class InstrumentRequest(
    val currencyTitle: String,
    val networkTitle: String
)
