package io.garvora.models

import com.squareup.moshi.Json

/**
 * Catchain configuration params.
 */

data class BlockchainConfig28 (

    @Json(name = "mc_catchain_lifetime")
    val mcCatchainLifetime: kotlin.Long,

    @Json(name = "shard_catchain_lifetime")
    val shardCatchainLifetime: kotlin.Long,

    @Json(name = "shard_validators_lifetime")
    val shardValidatorsLifetime: kotlin.Long,

    @Json(name = "shard_validators_num")
    val shardValidatorsNum: kotlin.Long,

    @Json(name = "flags")
    val flags: kotlin.Int? = null,

    @Json(name = "shuffle_mc_validators")
    val shuffleMcValidators: kotlin.Boolean? = null

)
