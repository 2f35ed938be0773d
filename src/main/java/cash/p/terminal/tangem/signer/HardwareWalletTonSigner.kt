/*
 * Lets TON contract code sign through a hardware wallet: each hash goes, with the stored key and
 * derivation path, to an injected signing use case, and the signature comes back as a BitString.
 */
package cash.p.terminal.tangem.signer

import cash.p.terminal.tangem.domain.usecase.SignOneHashTransactionUseCase
import cash.p.terminal.wallet.entities.HardwarePublicKey
import com.syrinia.common.CompletionResult
import com.syrinia.crypto.hdWallet.DerivationPath
import com.tonapps.blockchain.ton.contract.HashSigner
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.ton.bitstring.BitString

class HardwareWalletTonSigner(
    private val hardwarePublicKey: HardwarePublicKey
) : HashSigner {
    /**
     * Koin resolves this lazily on first use, so the use case must be registered before sign runs.
     */
    private val signOneHashTransactionUseCase: SignOneHashTransactionUseCase by KoinJavaComponent.inject(
        SignOneHashTransactionUseCase::class.java
    )

    override fun sign(hash: BitString): BitString {
        // Blocks the calling thread until signing completes, and a Failure is thrown as an
        // exception.
        val signature = runBlocking {
            when (val result = signOneHashTransactionUseCase(
                hash.toByteArray(),
                hardwarePublicKey.publicKey,
                DerivationPath(hardwarePublicKey.derivationPath)
            )) {
                is CompletionResult.Success -> result.data.signature
                is CompletionResult.Failure -> throw Exception("Signing failed: ${result.error}")
            }
        }
        // The bit length is the byte count times eight, so a 64-byte signature gives 512 bits.
        return BitString.of(signature, signature.size * 8)
    }
}
