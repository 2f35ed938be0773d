// Stand-in for the hardware card SDK (outside code that no registry serves): the signatures a card returns.
package com.syrinia.operations.sign

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class SignResponse(
    val cardId: String,
    val signatures: List<ByteArray>,
    val totalSignedHashes: Int?,
) : CommandResponse {
    @JsonClass(generateAdapter = true)
    class PartialSignResponse(
        val cardId: String,
        val signedChunk: SignedChunk,
        val totalSignedHashes: Int?,
    ) : CommandResponse
}
