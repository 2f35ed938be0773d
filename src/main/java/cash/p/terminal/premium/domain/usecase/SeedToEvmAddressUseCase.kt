package cash.p.terminal.premium.domain.usecase

import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils

/** The EVM (BNB chain) address of a BIP-39 seed at BIP-44 path m/44'/60'/0'/0/0. */
class SeedToEvmAddressUseCase {
    operator fun invoke(words: List<String>, passphrase: String): String {
        val seed = MnemonicUtils.generateSeed(words.joinToString(" "), passphrase)
        val hardened = Bip32ECKeyPair.HARDENED_BIT
        val path = intArrayOf(44 or hardened, 60 or hardened, 0 or hardened, 0, 0)
        val key = Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(seed), path)
        return "0x" + Keys.getAddress(key)
    }
}
