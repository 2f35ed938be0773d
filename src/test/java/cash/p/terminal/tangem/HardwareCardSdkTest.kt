package cash.p.terminal.tangem

import cash.p.terminal.tangem.signer.HardwareWalletTonSigner
import cash.p.terminal.wallet.entities.HardwarePublicKey
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.syrinia.CardStandIn
import com.syrinia.common.card.Card
import com.syrinia.common.card.CardWallet
import com.syrinia.common.card.EllipticCurve
import com.syrinia.crypto.hdWallet.DerivationPath
import com.syrinia.crypto.hdWallet.DerivationPathAdapter
import com.syrinia.crypto.hdWallet.bip32.ExtendedPublicKey
import io.taldano.core.entities.BlockchainType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.ton.bitstring.BitString
import java.security.Signature

/** The TON signer through the app's Koin graph, and the card SDK responses through their Moshi adapters. */
@RunWith(RobolectricTestRunner::class)
class HardwareCardSdkTest {

    @After
    fun tearDown() = CardStandIn.reset()

    @Test
    fun tonSignerSignsWithTheCardsDerivedKeyAndThrowsWithoutACard() {
        // createWallet returns the card's new Ed25519 wallet, whose public key goes into the
        // HardwarePublicKey the signer is built from.
        val wallet = CardStandIn.card("AB01000000000001").createWallet(EllipticCurve.Ed25519)
        val path = "m/44'/607'/0'"
        val key = HardwarePublicKey("a1", BlockchainType.Ton, 0, "native", "k", path, wallet.publicKey, ByteArray(32))
        // The hash bytes run from 0 to 31.
        val hash = ByteArray(32) { it.toByte() }

        // The tap makes this card available to the signer's next call.
        CardStandIn.tap(CardStandIn.cardById("AB01000000000001")!!)
        val signature = HardwareWalletTonSigner(key).sign(BitString.of(hash))
        // 512 is the length of the returned BitString in bits: 64 signature bytes times 8.
        assertEquals(512, signature.size)
        val verified = Signature.getInstance("Ed25519", "SunEC").run {
            // Verifies against the key derived on m/44'/607'/0', not the wallet's root key. This
            // shows the signer signs with the derived key.
            initVerify(wallet.derivedKeyPair(DerivationPath(path)).public)
            update(hash)
            verify(signature.toByteArray())
        }
        assertTrue(verified)

        // With no new tap, the second signing has no card and must fail.
        assertTrue(runCatching { HardwareWalletTonSigner(key).sign(BitString.of(hash)) }.isFailure)
    }

    @Test
    fun cardResponsesReadBackWithTheSameValues() {
        // DerivationPathAdapter handles the DerivationPath keys of derivedKeys. The reflective
        // factory handles the Kotlin classes.
        val moshi = Moshi.Builder().add(DerivationPathAdapter()).add(KotlinJsonAdapterFactory()).build()
        // read() gives the card's response, holding its one wallet.
        val card = CardStandIn.card("AB01000000000001").apply { createWallet(EllipticCurve.Ed25519) }.read()
        // Child number 9 and non-empty byte arrays make each field differ from the defaults
        // checked at the end.
        val extended = ExtendedPublicKey(byteArrayOf(1, 2), byteArrayOf(3), 2, byteArrayOf(4, 5, 6, 7), 9)
        val wallet = card.wallets.single().copy(derivedKeys = mapOf(DerivationPath("m/0'") to extended))

        // with all keys
        val cardJson = moshi.adapter(Card::class.java).toJson(card)
        // Reading the JSON and writing it again must give back the same text.
        assertEquals(cardJson, moshi.adapter(Card::class.java).toJson(moshi.adapter(Card::class.java).fromJson(cardJson)))
        val walletJson = moshi.adapter(CardWallet::class.java).toJson(wallet)
        val walletBack = moshi.adapter(CardWallet::class.java).fromJson(walletJson)!!
        assertArrayEquals(wallet.publicKey, walletBack.publicKey)
        // The derivedKeys entry survives with its DerivationPath key and the extended key's bytes.
        assertArrayEquals(extended.parentFingerprint, walletBack.derivedKeys.getValue(DerivationPath("m/0'")).parentFingerprint)
        assertEquals(walletJson, moshi.adapter(CardWallet::class.java).toJson(walletBack))
        val extendedJson = moshi.adapter(ExtendedPublicKey::class.java).toJson(extended)
        assertEquals(9L, moshi.adapter(ExtendedPublicKey::class.java).fromJson(extendedJson)!!.childNumber)

        // with the defaulted keys missing
        val cardBack = moshi.adapter(Card::class.java).fromJson(JSONObject(cardJson).apply { remove("attestation"); remove("backupStatus") }.toString())!!
        // The expected defaults are Attestation.empty and a null backupStatus, with every other
        // field unchanged.
        assertEquals(card.copy(attestation = com.syrinia.operations.attestation.Attestation.empty, backupStatus = null).toString(), cardBack.toString())
        assertArrayEquals(card.cardPublicKey, cardBack.cardPublicKey)
        // A missing derivedKeys reads back as an empty map.
        assertTrue(moshi.adapter(CardWallet::class.java).fromJson(JSONObject(walletJson).apply { remove("derivedKeys") }.toString())!!.derivedKeys.isEmpty())
        val extendedBack = moshi.adapter(ExtendedPublicKey::class.java)
            .fromJson(JSONObject(extendedJson).apply { remove("depth"); remove("parentFingerprint"); remove("childNumber") }.toString())!!
        // With depth, parentFingerprint and childNumber removed, the key reads back as depth 0,
        // child number 0 and a 4-byte parent fingerprint, giving "0 0 4".
        assertEquals("0 0 4", "${extendedBack.depth} ${extendedBack.childNumber} ${extendedBack.parentFingerprint.size}")
        assertArrayEquals(extended.chainCode, extendedBack.chainCode)
    }
}
