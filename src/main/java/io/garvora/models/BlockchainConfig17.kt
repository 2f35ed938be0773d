/*
 * Keeps min_stake, max_stake and min_total_stake as Strings, so callers must parse them
 * themselves, while max_stake_factor arrives as a Long.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig17(
    @Json(name = "min_stake")
    val minStake: String,
    @Json(name = "max_stake")
    val maxStake: String,
    @Json(name = "min_total_stake")
    val minTotalStake: String,
    @Json(name = "max_stake_factor")
    val maxStakeFactor: Long
)
