// Stand-in for the hardware card SDK (outside code that no registry serves): the answer to a file write.
package com.syrinia.operations.files

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class WriteFileResponse(val cardId: String, val fileIndex: Int? = null) : CommandResponse
