// Stand-in for the hardware card SDK (outside code that no registry serves): the backup data read from a primary card.
package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class ReadBackupDataResponse(val cardId: String, val data: List<EncryptedBackupData>, val index: Int) : CommandResponse
