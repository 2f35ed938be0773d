package cash.p.terminal.premium

import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.premium.domain.usecase.PremiumType
import cash.p.terminal.premium.domain.usecase.bep20Contract
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.stubs.BackendServerStandIn
import cash.p.terminal.stubs.BnbChainNodeStandIn
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.math.BigInteger

/** The BIP-39 test seed and its BIP-44 Ethereum address (m/44'/60'/0'/0/0). */
val testWords = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" ")
const val TEST_ADDRESS = "0x9858effd232b4033e47d90003d41ec34ecaeda94"

/**
 * Installs the premium stand-ins (unpaid, no trials) and saves a seed account at level 0, backed
 * up unless [backedUp] is false.
 */
fun seedAccount(backedUp: Boolean = true): Account {
    AndroidKeyStoreStandIn.install()
    BackendServerStandIn.install()
    BnbChainNodeStandIn.install()
    BackendServerStandIn.trials.clear()
    BnbChainNodeStandIn.balances.clear()
    return Account("acc1", "Wallet", AccountType.Mnemonic(testWords, ""), AccountOrigin.Created, 0, isBackedUp = backedUp)
        .also { GlobalContext.get().get<IAccountManager>().save(it) }
}

/** Test-only: credits [TEST_ADDRESS] with [amount] whole tokens of [type] on the BNB chain stand-in. */
fun creditBep20(type: PremiumType, amount: Long) {
    BnbChainNodeStandIn.balances["${type.bep20Contract().lowercase()}/$TEST_ADDRESS"] = BigInteger.TEN.pow(18) * BigInteger.valueOf(amount)
}

/** Test-only: credits a premium balance of PIRATE and has the app check premium again. */
fun pay() = runBlocking {
    creditBep20(PremiumType.PIRATE, 10_000)
    GlobalContext.get().get<CheckPremiumUseCase>().update()
}
