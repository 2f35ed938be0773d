// Stand-in for the hardware card SDK (outside code that no registry serves): the configuration a card is personalized with.
package com.syrinia.operations.personalization.entities

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.EllipticCurve
import com.syrinia.common.card.SigningMethod

@JsonClass(generateAdapter = true)
class CardConfig(
    val releaseVersion: Boolean,
    val issuerName: String,
    val series: String?,
    val startNumber: Long,
    val count: Int,
    val numberFormat: String,
    val pin: String,
    val pin2: String,
    val pin3: String?,
    val hexCrExKey: ByteArray?,
    val cvc: String,
    val pauseBeforePin2: Int,
    val smartSecurityDelay: Boolean,
    val curveID: EllipticCurve?,
    val signingMethod: SigningMethod,
    val maxSignatures: Int?,
    val allowSetPIN1: Boolean,
    val allowSetPIN2: Boolean,
    val useActivation: Boolean,
    val useCvc: Boolean,
    val useNDEF: Boolean,
    val useDynamicNDEF: Boolean?,
    val useOneCommandAtTime: Boolean?,
    val useBlock: Boolean,
    val allowSelectBlockchain: Boolean,
    val prohibitPurgeWallet: Boolean,
    val allowUnencrypted: Boolean,
    val allowFastEncryption: Boolean,
    val protectIssuerDataAgainstReplay: Boolean?,
    val prohibitDefaultPIN1: Boolean,
    val disablePrecomputedNDEF: Boolean?,
    val skipSecurityDelayIfValidatedByIssuer: Boolean,
    val skipCheckPIN2CVCIfValidatedByIssuer: Boolean,
    val skipSecurityDelayIfValidatedByLinkedTerminal: Boolean,
    val restrictOverwriteIssuerDataEx: Boolean?,
    val disableIssuerData: Boolean?,
    val disableUserData: Boolean?,
    val disableFiles: Boolean?,
    val allowHDWallets: Boolean?,
    val allowBackup: Boolean?,
    val allowKeysImport: Boolean?,
    val createWallet: Int,
    val cardData: CardConfigData,
    val ndefRecords: List<NdefRecord>,
    val walletsCount: Int?,
    val isReusable: Boolean?,
) {
    data class CardConfigData(val batch: String, val blockchain: String?)
}
