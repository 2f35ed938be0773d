/*
 * A coin's current price and its changes in one currency; the key makes a new insert replace the
 * coin's earlier row.
 */
package cash.p.terminal.wallet.models

import androidx.room.Entity
import java.math.BigDecimal

@Entity(primaryKeys = ["coinUid", "currencyCode"])
data class CoinPrice(
    val coinUid: String,
    val currencyCode: String,
    val value: BigDecimal,
    val diff1h: BigDecimal?,
    val diff24h: BigDecimal?,
    val diff7d: BigDecimal?,
    val diff30d: BigDecimal?,
    val diff1y: BigDecimal?,
    val diffAll: BigDecimal?,
    val timestamp: Long
)
