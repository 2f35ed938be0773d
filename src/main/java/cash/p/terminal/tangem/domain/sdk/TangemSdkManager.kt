package cash.p.terminal.tangem.domain.sdk

import com.syrinia.common.CompletionResult
import com.syrinia.common.card.Card
import com.syrinia.crypto.hdWallet.DerivationPath
import com.syrinia.operations.backup.BackupService
import com.syrinia.operations.sign.SignedHash
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The one bridge between the card reader's callbacks and the use cases' suspend calls. */
class TangemSdkManager(
    private val cardSdkProvider: CardSdkProvider,
    private val cardSdkConfigRepository: CardSdkConfigRepository
) {
    private val sdk get() = cardSdkProvider.sdk

    /** The backup in progress: its primary card and the backup cards added to it. */
    val backupService = BackupService()

    /** The card that the last scan read. */
    var lastScannedCard: Card? = null
        private set

    suspend fun scanCard(): CompletionResult<Card> =
        call<Card> { sdk.scanCard(it) }.also { if (it is CompletionResult.Success) lastScannedCard = it.data }

    suspend fun signOneHash(
        hash: ByteArray,
        walletPublicKey: ByteArray,
        derivationPath: DerivationPath?
    ): CompletionResult<SignedHash> = call { sdk.sign(hash, walletPublicKey, null, derivationPath, it) }

    /** Resets the presented card ([cardId]'s, when given); answers the card as it was before. */
    suspend fun resetToFactorySettings(cardId: String?): CompletionResult<Card> =
        call { sdk.resetToFactorySettings(cardId, it) }

    suspend fun setUserCodeRecoveryAllowed(allowed: Boolean): CompletionResult<Card> =
        call<Card> { sdk.setUserCodeRecoveryAllowed(allowed, lastScannedCard?.cardId, it) }
            .also { if (it is CompletionResult.Success) lastScannedCard = it.data }

    suspend fun readPrimaryCard(cardId: String? = null): CompletionResult<Card> =
        call { backupService.readPrimaryCard(cardId, it) }

    suspend fun addBackupCard(): CompletionResult<Card> = call { backupService.addBackupCard(it) }

    suspend fun proceedBackup(): CompletionResult<Card> = call { backupService.proceedBackup(it) }

    private suspend fun <T> call(block: ((CompletionResult<T>) -> Unit) -> Unit): CompletionResult<T> =
        suspendCoroutine { continuation -> block { continuation.resume(it) } }
}
