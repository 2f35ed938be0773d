// Stand-in for the NFC hardware card (a device that can't be had here). Tests and tries make cards
// (`card(...)`) and present them (`tap(...)`): each card session of the SDK stand-in takes the next
// presented card; with none presented the session fails like a cancelled scan. A card keeps its id,
// wallets with keys on their curve (Ed25519 from the JDK; secp256k1 and secp256r1 from BouncyCastle,
// public keys as uncompressed points), keys derived per path, access code, UserSettings and backup status.
package com.syrinia

import com.syrinia.common.CompletionResult
import com.syrinia.common.card.Card
import com.syrinia.common.card.CardWallet
import com.syrinia.common.card.EllipticCurve
import com.syrinia.common.card.FirmwareVersion
import com.syrinia.common.card.UserSettings
import com.syrinia.common.core.SyriniaSdkError
import com.syrinia.crypto.hdWallet.DerivationPath
import org.bouncycastle.jce.interfaces.ECPublicKey
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.NamedParameterSpec

object CardStandIn {
    private val cards = mutableMapOf<String, StandInCard>()
    private val presented = ArrayDeque<StandInCard>()
    private val bouncyCastle = BouncyCastleProvider()

    /** A new blank card; [cardId] is its printed id. */
    fun card(cardId: String): StandInCard = StandInCard(cardId).also { cards[cardId] = it }

    fun cardById(cardId: String): StandInCard? = cards[cardId]

    /** Presents [cards] to the reader, one per card session, in order. */
    fun tap(vararg cards: StandInCard) {
        presented.addAll(cards)
    }

    fun reset() {
        cards.clear()
        presented.clear()
    }

    /** One card session: the next presented card, or a cancelled scan when none is. */
    internal fun <T> session(cardId: String?, block: (StandInCard) -> T): CompletionResult<T> {
        val card = presented.removeFirstOrNull() ?: return CompletionResult.Failure(SyriniaSdkError.UserCancelled())
        if (cardId != null && cardId != card.cardId) return CompletionResult.Failure(SyriniaSdkError.WrongCard())
        return try {
            CompletionResult.Success(block(card))
        } catch (e: Exception) {
            CompletionResult.Failure(e)
        }
    }

    class StandInCard internal constructor(val cardId: String) {
        private val cardKeys = keyPair(EllipticCurve.Ed25519, sha256(cardId.toByteArray()))
        val wallets = mutableListOf<StandInWallet>()
        var accessCode: String? = null
        var userSettings = UserSettings(isUserCodeRecoveryAllowed = true)
        var backupStatus = Card.BackupStatus(Card.BackupRawStatus.NoBackup)

        fun createWallet(curve: EllipticCurve): StandInWallet =
            StandInWallet(curve, sha256(cardId.toByteArray() + wallets.size.toByte() + curve.name.toByteArray()), wallets.size)
                .also { wallets.add(it) }

        fun wallet(publicKey: ByteArray): StandInWallet =
            wallets.firstOrNull { it.publicKey.contentEquals(publicKey) } ?: throw SyriniaSdkError.WalletNotFound()

        internal fun factoryReset() {
            wallets.clear()
            accessCode = null
            userSettings = UserSettings(isUserCodeRecoveryAllowed = true)
            backupStatus = Card.BackupStatus(Card.BackupRawStatus.NoBackup)
        }

        fun read(): Card = Card(
            cardId = cardId,
            batchId = cardId.take(4),
            cardPublicKey = rawPublicKey(cardKeys),
            firmwareVersion = FirmwareVersion(6, 33),
            manufacturer = Card.Manufacturer("Syrinia"),
            issuer = Card.Issuer("Syrinia", rawPublicKey(cardKeys)),
            settings = Card.Settings(securityDelay = 0, maxWalletsCount = 20, isBackupAllowed = true),
            userSettings = userSettings,
            linkedTerminalStatus = Card.LinkedTerminalStatus.None,
            isAccessCodeSet = accessCode != null,
            isPasscodeSet = null,
            supportedCurves = listOf(EllipticCurve.Secp256k1, EllipticCurve.Ed25519, EllipticCurve.Ed25519Slip0010),
            wallets = wallets.map { it.read(backupStatus.isActive) },
            backupStatus = backupStatus,
        )
    }

    class StandInWallet internal constructor(val curve: EllipticCurve, internal val seed: ByteArray, val index: Int) {
        val keyPair = keyPair(curve, seed)
        val publicKey: ByteArray = rawPublicKey(keyPair)

        /** The key pair derived along [path] (the wallet's own for none). */
        fun derivedKeyPair(path: DerivationPath?): KeyPair =
            if (path == null) keyPair else keyPair(curve, sha256(seed + path.rawPath.toByteArray()))

        fun sign(hash: ByteArray, path: DerivationPath?): ByteArray = (
            if (isEd25519(curve)) Signature.getInstance("Ed25519", "SunEC") else Signature.getInstance("SHA256withECDSA", bouncyCastle)
        ).run {
            initSign(derivedKeyPair(path).private)
            update(hash)
            sign()
        }

        internal fun read(hasBackup: Boolean) = CardWallet(
            publicKey = publicKey,
            chainCode = sha256(seed + 1),
            curve = curve,
            settings = CardWallet.Settings(isPermanent = false),
            totalSignedHashes = null,
            remainingSignatures = null,
            index = index,
            isImported = false,
            hasBackup = hasBackup,
        )
    }

    private fun isEd25519(curve: EllipticCurve) = curve == EllipticCurve.Ed25519 || curve == EllipticCurve.Ed25519Slip0010

    internal fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** A key pair made from [seed] alone, so the same seed gives the same keys. */
    private fun keyPair(curve: EllipticCurve, seed: ByteArray): KeyPair {
        val random = object : SecureRandom() {
            private var block = seed
            override fun nextBytes(bytes: ByteArray) {
                var i = 0
                while (i < bytes.size) {
                    block = sha256(block)
                    block.copyInto(bytes, i, 0, minOf(block.size, bytes.size - i))
                    i += block.size
                }
            }
        }
        return if (isEd25519(curve)) {
            KeyPairGenerator.getInstance("Ed25519", "SunEC").apply { initialize(NamedParameterSpec.ED25519, random) }.generateKeyPair()
        } else {
            val name = when (curve) {
                EllipticCurve.Secp256k1, EllipticCurve.Bip0340 -> "secp256k1"
                EllipticCurve.Secp256r1 -> "secp256r1"
                else -> throw IllegalArgumentException("No keys on $curve")
            }
            KeyPairGenerator.getInstance("EC", bouncyCastle).apply { initialize(ECGenParameterSpec(name), random) }.generateKeyPair()
        }
    }

    /** Ed25519: the 32 raw bytes; EC: the uncompressed point (0x04, X, Y). */
    private fun rawPublicKey(keyPair: KeyPair): ByteArray = keyPair.public.let { key ->
        if (key is ECPublicKey) key.q.getEncoded(false) else key.encoded.let { it.copyOfRange(it.size - 32, it.size) }
    }
}
