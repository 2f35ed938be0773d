/*
 * Holds two Long fees read from the masterchain_block_fee and basechain_block_fee keys.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig14(
    @Json(name = "masterchain_block_fee")
    val masterchainBlockFee: Long,
    @Json(name = "basechain_block_fee")
    val basechainBlockFee: Long
)
