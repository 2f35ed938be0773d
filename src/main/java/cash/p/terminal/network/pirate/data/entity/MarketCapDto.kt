/*
 * Decodes a JSON object whose "value_24h" field maps string keys to BigDecimal values, each read
 * through BigDecimalSerializer.
 */
package cash.p.terminal.network.pirate.data.entity

import cash.p.terminal.network.data.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketCapDto(
    @SerialName("value_24h")
    val value24h: Map<String, @Serializable(BigDecimalSerializer::class) BigDecimal>
)
