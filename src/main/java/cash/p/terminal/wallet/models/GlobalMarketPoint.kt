package cash.p.terminal.wallet.models

import java.math.BigDecimal

/**
 * One point of the global market chart, kept in GlobalMarketInfo.points.
 */
data class GlobalMarketPoint(
    val timestamp: Long,
    val marketCap: BigDecimal
)
