package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import com.syrinia.common.CompletionResult
import com.syrinia.common.card.Card

/** Resets an account's card, then its backup cards; each answers the card as it was before. */
class ResetToFactorySettingsUseCase(private val tangemSdkManager: TangemSdkManager) {
    suspend fun resetPrimaryCard(cardId: String): CompletionResult<Card> =
        tangemSdkManager.resetToFactorySettings(cardId)

    suspend fun resetBackupCard(): CompletionResult<Card> = tangemSdkManager.resetToFactorySettings(null)
}
