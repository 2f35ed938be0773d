// Stand-in for the hardware card SDK (outside code that no registry serves): a file read from a card.
package com.syrinia.operations.files

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class ReadFileResponse(
    val cardId: String,
    val size: Int?,
    val offset: Int?,
    val fileData: ByteArray,
    val fileIndex: Int,
    val settings: FileSettings?,
    val ownerIndex: Int?,
    val ownerPublicKey: ByteArray?,
    val walletIndex: Int?,
) : CommandResponse
