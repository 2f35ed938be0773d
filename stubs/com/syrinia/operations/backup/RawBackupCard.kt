// Stand-in for the hardware card SDK (outside code that no registry serves): a backup card as it answers the linking.
package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class RawBackupCard(
    val cardId: String,
    val cardPublicKey: ByteArray,
    val linkingKey: ByteArray,
    val attestSignature: ByteArray,
) : CommandResponse
