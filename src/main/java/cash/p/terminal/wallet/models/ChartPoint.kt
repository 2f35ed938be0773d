package cash.p.terminal.wallet.models

import kotlinx.serialization.Serializable

/** A chart's value at a time (epoch seconds). */
@Serializable
data class ChartPoint(val timestamp: Long, val value: Double)
