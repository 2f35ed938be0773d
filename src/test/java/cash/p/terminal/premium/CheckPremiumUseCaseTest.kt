/*
 * Exercises CheckPremiumUseCase as Koin builds it. BnbChainNodeStandIn holds the BEP-20 balances,
 * and BackendServerStandIn holds trials and counts requests. Each test sets balances or trials
 * first, then reads premiumType, trialDaysLeft or isPremium from the use case. For a card account,
 * the address checked is derived from the secp256k1 key the card presents. Trial activation is
 * expected to refuse some account kinds before sending any backend request.
 */
package cash.p.terminal.premium

import cash.p.terminal.R
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.premium.domain.usecase.PremiumType
import cash.p.terminal.premium.domain.usecase.bep20Contract
import cash.p.terminal.stubs.BackendServerStandIn
import cash.p.terminal.stubs.BnbChainNodeStandIn
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import com.syrinia.CardStandIn
import com.syrinia.common.card.EllipticCurve
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.ECNamedCurveTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.util.concurrent.TimeUnit

/** The premium check through the app's Koin wiring, over the BNB node and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CheckPremiumUseCaseTest {
    /**
     * A getter, so each access asks Koin for the use case again.
     */
    private val useCase get() = GlobalContext.get().get<CheckPremiumUseCase>()

    @Test
    fun zeroBalanceIsNoneAPirateBalanceIsPirateAndIsCachedForTheLevel() = runBlocking {
        val account = seedAccount()
        // A fresh seed account holds nothing, so both the direct check and update() report no
        // premium.
        assertEquals(PremiumType.NONE, useCase.checkPremiumByBalanceForAccount(account).premiumType)
        assertFalse(useCase.update().isPremium)
        // After crediting 10,000 on the PIRATE contract, update() reports PIRATE, and isPremium
        // and isPremiumCached(0) are expected to agree with it.
        creditBep20(PremiumType.PIRATE, 10_000)
        assertEquals(PremiumType.PIRATE, useCase.update().premiumType)
        assertTrue(useCase.isPremium() && useCase.isPremiumCached(0))
    }

    @Test
    fun aCardAccountIsCheckedAtTheAddressOfThePresentedCardsSecp256k1Key() = runBlocking {
        seedAccount()
        CardStandIn.reset()
        // The card also holds an Ed25519 wallet, so the check must find the secp256k1 key among
        // several.
        val card = CardStandIn.card("AB01000000000001").apply { createWallet(EllipticCurve.Ed25519) }
        val key = card.createWallet(EllipticCurve.Secp256k1).publicKey
        // decodePoint throws on bytes that are not a point on the curve, and isValid confirms the
        // key is a usable secp256k1 point.
        assertTrue(ECNamedCurveTable.getParameterSpec("secp256k1").curve.decodePoint(key).isValid)
        // The key is in 65-byte uncompressed form: byte 0 is the format prefix, and bytes 1 to 64
        // hold X and Y. Keys.getAddress hashes those 64 bytes into the address, written in hex
        // after 0x.
        val address = "0x" + Keys.getAddress(Numeric.toHexString(key.copyOfRange(1, 65)))
        // Balances are keyed by the lowercased contract and the address, joined by a slash; the
        // raw amount is 10^22 base units.
        BnbChainNodeStandIn.balances["${PremiumType.PIRATE.bep20Contract().lowercase()}/$address"] = BigInteger.TEN.pow(22)
        // The card is tapped before the check so its key is available when the use case asks for
        // it.
        CardStandIn.tap(card)
        val account = Account("card", "Card", AccountType.HardwareCard(card.cardId), AccountOrigin.Restored, 0, isBackedUp = true)
        assertEquals(PremiumType.PIRATE, useCase.checkPremiumByBalanceForAccount(account).premiumType)
    }

    @Test
    fun aTrialCountsOnlyWhileDaysAreLeft() = runBlocking {
        val account = seedAccount()
        val day = TimeUnit.DAYS.toMillis(1)
        // A seven-day trial that started three days ago leaves 7 - 3 = 4 days. Moved back seven
        // days, it leaves none and no longer counts as premium.
        BackendServerStandIn.trials[TEST_ADDRESS] = BackendServerStandIn.Trial(System.currentTimeMillis() - 3 * day, 7)
        assertEquals(4, useCase.checkPremiumByBalanceForAccount(account).trialDaysLeft)
        assertTrue(useCase.checkPremiumByBalanceForAccount(account).isPremium)
        BackendServerStandIn.trials[TEST_ADDRESS] = BackendServerStandIn.Trial(System.currentTimeMillis() - 7 * day, 7)
        assertFalse(useCase.checkPremiumByBalanceForAccount(account).isPremium)
    }

    @Test
    fun activationRefusalsSendNoRequestAndTheBackendRefuses() = runBlocking {
        // With backedUp = false, "acc1" is not backed up, so the backup refusal is the one
        // expected for it.
        seedAccount(backedUp = false)
        val accounts = GlobalContext.get().get<IAccountManager>()
        accounts.save(Account("watch", "W", AccountType.WatchAddress(TEST_ADDRESS), AccountOrigin.Restored, 0))
        accounts.save(Account("key", "K", AccountType.PrivateKey("00"), AccountOrigin.Restored, 0, isBackedUp = true))
        // The request count is read before the three refusals and compared after them, showing
        // that none reached the backend.
        val asked = BackendServerStandIn.requests.get()
        assertEquals(R.string.premium_demo_activation_error_watch_account, useCase.activateTrialPremium("watch").messageResId)
        assertEquals(R.string.premium_demo_activation_error_backup, useCase.activateTrialPremium("acc1").messageResId)
        assertEquals(R.string.premium_demo_activation_error_wrong_type, useCase.activateTrialPremium("key").messageResId)
        assertEquals(asked, BackendServerStandIn.requests.get())

        // Seeding again gives a backed-up "acc1", so activation passes the local checks and
        // reaches the backend. The backend refuses it, and premium stays off.
        seedAccount()
        val result = useCase.activateTrialPremium("acc1")
        assertEquals(R.string.premium_demo_activation_failed, result.messageResId)
        assertFalse(result.success || useCase.isPremium())
    }
}
