// Stand-in for the hardware card SDK (outside code that no registry serves): a file's checksum read from a card.
package com.syrinia.operations.files

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class ReadFileChecksumResponse(val cardId: String, val checksum: ByteArray, val fileIndex: Int?) : CommandResponse
