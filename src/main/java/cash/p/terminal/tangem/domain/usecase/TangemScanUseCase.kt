/*
 * Gets a hardware card's EVM address by scanning it.
 */
package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.useCases.ScanToAddUseCase
import com.syrinia.common.CompletionResult
import com.syrinia.common.card.EllipticCurve
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

class TangemScanUseCase(private val tangemSdkManager: TangemSdkManager, private val accountManager: IAccountManager) : ScanToAddUseCase {

    /** Scans the card [cardId] and returns its EVM address, or null when no such card answers. */
    suspend fun scanEvmAddress(cardId: String): String? {
        val card = (tangemSdkManager.scanCard() as? CompletionResult.Success)?.data ?: return null
        // Holding a different card to the phone gives null rather than that card's address.
        if (card.cardId != cardId) return null
        val publicKey = card.wallets.firstOrNull { it.curve == EllipticCurve.Secp256k1 }?.publicKey ?: return null
        // takeLast(64) keeps the key's last 64 bytes. For a 65-byte uncompressed key this drops
        // the leading prefix byte, leaving the X and Y coordinates that Keys.getAddress hashes
        // into the address.
        return "0x" + Keys.getAddress(Numeric.toHexString(publicKey.takeLast(64).toByteArray()))
    }
}
