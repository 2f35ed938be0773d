package cash.p.terminal.wallet.models

import kotlinx.serialization.Serializable

/** A coin's analytics metric by name, with its rank among the coins that have it. */
@Serializable
data class AnalyticsMetric(val name: String, val value: Double, val rank: Int)
