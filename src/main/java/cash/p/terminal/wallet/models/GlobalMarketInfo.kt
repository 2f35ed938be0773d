/*
 * The global market chart for one currency and period, with its points kept as JSON text.
 */
package cash.p.terminal.wallet.models

import androidx.room.Entity
import io.taldano.core.models.HsTimePeriod

@Entity(primaryKeys = ["currencyCode", "timePeriod"])
data class GlobalMarketInfo(
    val currencyCode: String,
    val timePeriod: HsTimePeriod,
    val points: List<GlobalMarketPoint>,
    val timestamp: Long
)
