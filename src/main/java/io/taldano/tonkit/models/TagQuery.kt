package io.taldano.tonkit.models

import io.taldano.tonkit.Address

/** Which events to list: those with a tag that matches every field that is set. */
data class TagQuery(
    val type: Tag.Type?,
    val platform: Tag.Platform?,
    val jettonAddress: Address?,
    val address: Address?
)
