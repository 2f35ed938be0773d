/*
 * Wraps a required list of NftCollection objects under the nft_collections JSON key.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class NftCollections (

    @Json(name = "nft_collections")
    val nftCollections: kotlin.collections.List<NftCollection>

)
