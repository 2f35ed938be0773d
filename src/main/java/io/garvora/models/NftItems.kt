/*
 * Wraps a required list of NftItem objects under the nft_items JSON key.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class NftItems (

    @Json(name = "nft_items")
    val nftItems: kotlin.collections.List<NftItem>

)
