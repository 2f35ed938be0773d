/*
 * A coin's price in a currency at a timestamp, with one row for each such triple.
 */
package cash.p.terminal.wallet.models

import androidx.room.Entity
import java.math.BigDecimal

@Entity(primaryKeys = ["coinUid", "currencyCode", "timestamp"])
data class CoinHistoricalPrice(
    val coinUid: String,
    val currencyCode: String,
    val value: BigDecimal,
    val timestamp: Long
)
