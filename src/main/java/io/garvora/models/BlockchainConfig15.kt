/*
 * Carries four Long values decoded by Moshi, where each @Json name maps a snake_case key, such as
 * stake_held_for, to its camelCase property.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig15(
    @Json(name = "validators_elected_for")
    val validatorsElectedFor: Long,
    @Json(name = "elections_start_before")
    val electionsStartBefore: Long,
    @Json(name = "elections_end_before")
    val electionsEndBefore: Long,
    @Json(name = "stake_held_for")
    val stakeHeldFor: Long
)
