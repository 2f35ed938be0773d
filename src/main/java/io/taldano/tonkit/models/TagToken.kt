/*
 * A platform and jetton address pair, read from each tag that has a platform.
 */
package io.taldano.tonkit.models

import io.taldano.tonkit.Address

data class TagToken(
    val platform: Tag.Platform,
    val jettonAddress: Address?
)
