// Stand-in for the hardware card SDK (outside code that no registry serves): the answer of a backup card linked to its primary card.
package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.Card
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class LinkPrimaryCardResponse(val cardId: String, val backupStatus: Card.BackupRawStatus) : CommandResponse
