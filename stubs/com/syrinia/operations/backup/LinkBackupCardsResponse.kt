// Stand-in for the hardware card SDK (outside code that no registry serves): the answer of a primary card linked to its backups.
package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class LinkBackupCardsResponse(val cardId: String, val attestSignature: ByteArray) : CommandResponse
