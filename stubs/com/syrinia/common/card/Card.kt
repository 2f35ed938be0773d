// Stand-in for the hardware card SDK (outside code that no registry serves): what a card answers to a scan.
package com.syrinia.common.card

import com.squareup.moshi.JsonClass
import com.syrinia.operations.attestation.Attestation

@JsonClass(generateAdapter = true)
data class Card(
    val cardId: String,
    val batchId: String,
    val cardPublicKey: ByteArray,
    val firmwareVersion: FirmwareVersion,
    val manufacturer: Manufacturer,
    val issuer: Issuer,
    val settings: Settings,
    val userSettings: UserSettings,
    val linkedTerminalStatus: LinkedTerminalStatus,
    val isAccessCodeSet: Boolean,
    val isPasscodeSet: Boolean?,
    val supportedCurves: List<EllipticCurve>,
    val wallets: List<CardWallet>,
    val attestation: Attestation = Attestation.empty,
    val remainingSignatures: Int? = null,
    val health: Int? = null,
    val backupStatus: BackupStatus? = null,
) {
    data class Manufacturer(val name: String)

    data class Issuer(val name: String, val publicKey: ByteArray)

    data class Settings(val securityDelay: Int, val maxWalletsCount: Int, val isBackupAllowed: Boolean)

    data class SettingsMask(val rawValue: Int)

    enum class LinkedTerminalStatus { Current, Other, None }

    enum class BackupRawStatus { NoBackup, CardLinked, Active }

    /** [cardsCount]: the linked backup cards. */
    data class BackupStatus(val status: BackupRawStatus, val cardsCount: Int = 0) {
        val isActive: Boolean get() = status == BackupRawStatus.Active
    }
}
