package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.Card
import com.syrinia.common.card.EllipticCurve
import com.syrinia.common.card.FirmwareVersion
import com.syrinia.operations.CommandResponse

/**
 * @property cardId CID, Unique Syrinia card ID number
 * @property cardPublicKey Base EncryptionKey
 * @property linkingKey Backup unique key
 * @property existingWalletsCount Number of added keys (wallets)
 * @property isHDWalletAllowed Denotes if HD wallets feature allowed
 * @property issuer Data on the Issuer that issued the card
 * @property walletCurves Supported wallet curves
 * @property batchId Batch Identification Number
 * @property isKeysImportAllowed Denotes if keys import is allowed
 */
@JsonClass(generateAdapter = true)
class RawPrimaryCard(
    val cardId: String,
    val cardPublicKey: ByteArray,
    val linkingKey: ByteArray,
    val existingWalletsCount: Int,
    val isHDWalletAllowed: Boolean,
    val issuer: Card.Issuer,
    val walletCurves: List<EllipticCurve>,
    val batchId: String?,
    val firmwareVersion: FirmwareVersion?,
    val isKeysImportAllowed: Boolean?,
) : CommandResponse
