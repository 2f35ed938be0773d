/*
 * Holds one NFT collection as read from JSON through Moshi, with each property bound to its
 * snake_case key by the @Json name. Address, next item index, raw content and the approval list
 * must be present, while owner, metadata and previews default to null when absent.
 */
package io.garvora.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class NftCollection (

    @Json(name = "address")
    val address: kotlin.String,

    @Json(name = "next_item_index")
    val nextItemIndex: kotlin.Long,

    @Json(name = "raw_collection_content")
    val rawCollectionContent: kotlin.String,

    @Json(name = "approved_by")
    val approvedBy: kotlin.collections.List<NftCollection.ApprovedBy>,

    @Json(name = "owner")
    val owner: AccountAddress? = null,

    @Json(name = "metadata")
    val metadata: kotlin.collections.Map<kotlin.String, kotlin.Any>? = null,

    @Json(name = "previews")
    val previews: kotlin.collections.List<ImagePreview>? = null

) {

    /**
     * Values: getgems,tonkeeper,tonPeriodDiamonds,unknown_default_open_api
     */
    @JsonClass(generateAdapter = false)
    enum class ApprovedBy(val value: kotlin.String) {
        @Json(name = "getgems") getgems("getgems"),
        @Json(name = "tonkeeper") tonkeeper("tonkeeper"),
        @Json(name = "ton.diamonds") tonPeriodDiamonds("ton.diamonds"),
        @Json(name = "unknown_default_open_api") unknown_default_open_api("unknown_default_open_api");
    }

}
