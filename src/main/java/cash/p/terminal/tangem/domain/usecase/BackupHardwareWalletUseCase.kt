package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import cash.p.terminal.wallet.IAccountManager
import com.syrinia.common.CompletionResult
import com.syrinia.common.card.Card

/** Writes the backup's next step to the presented card: the primary card, then each backup card. */
class BackupHardwareWalletUseCase(
    private val tangemSdkManager: TangemSdkManager,
    private val accountManager: IAccountManager
) {
    suspend operator fun invoke(): CompletionResult<Card> = tangemSdkManager.proceedBackup()
}
