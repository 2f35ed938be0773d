package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import com.syrinia.common.CompletionResult
import com.syrinia.crypto.hdWallet.DerivationPath
import com.syrinia.operations.sign.SignedHash

/** Has the card sign [hash] with the key of its wallet [walletPublicKey] derived along the path. */
class SignOneHashTransactionUseCase(private val tangemSdkManager: TangemSdkManager) {
    suspend operator fun invoke(
        hash: ByteArray,
        walletPublicKey: ByteArray,
        derivationPath: DerivationPath
    ): CompletionResult<SignedHash> = tangemSdkManager.signOneHash(hash, walletPublicKey, derivationPath)
}
