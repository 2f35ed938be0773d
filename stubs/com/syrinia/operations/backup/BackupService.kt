// Stand-in for the hardware card SDK's backup service (outside code that no registry serves): it
// reads the primary card, adds backup cards, then writes the backup card by card: first the primary
// card is linked to its backups, then each backup card gets the primary card's wallets.
package com.syrinia.operations.backup

import com.syrinia.CardStandIn
import com.syrinia.common.CompletionResult
import com.syrinia.common.card.Card
import com.syrinia.common.core.SyriniaSdkError

class BackupService {
    var primaryCard: PrimaryCard? = null
        private set
    val addedBackupCards = mutableListOf<BackupCard>()

    /** -1: the primary card is next; else the index of the next backup card. */
    private var step = -1

    fun readPrimaryCard(cardId: String?, callback: (CompletionResult<Card>) -> Unit) =
        callback(CardStandIn.session(cardId) { card ->
            card.read().also {
                primaryCard = PrimaryCard(it.cardId, it.cardPublicKey, CardStandIn.sha256(it.cardPublicKey))
                addedBackupCards.clear()
                step = -1
            }
        })

    fun addBackupCard(callback: (CompletionResult<Card>) -> Unit) =
        callback(CardStandIn.session(null) { card ->
            val primary = primaryCard ?: throw IllegalStateException("No primary card read")
            check(card.cardId != primary.cardId && addedBackupCards.none { it.cardId == card.cardId }) { "Card already added" }
            card.read().also { addedBackupCards.add(BackupCard(it.cardId, it.cardPublicKey, CardStandIn.sha256(it.cardPublicKey))) }
        })

    /** Writes the next step of the backup to the presented card. */
    fun proceedBackup(callback: (CompletionResult<Card>) -> Unit) {
        val primary = primaryCard ?: return callback(CompletionResult.Failure(IllegalStateException("No primary card read")))
        val expected = if (step == -1) primary.cardId else addedBackupCards.getOrNull(step)?.cardId
            ?: return callback(CompletionResult.Failure(IllegalStateException("Backup finished")))
        callback(CardStandIn.session(expected) { card ->
            val primaryStandIn = CardStandIn.cardById(primary.cardId) ?: throw SyriniaSdkError.WrongCard()
            val count = addedBackupCards.size
            if (step == -1) {
                card.backupStatus = Card.BackupStatus(Card.BackupRawStatus.CardLinked, count)
            } else {
                card.wallets.clear()
                primaryStandIn.wallets.forEach { card.wallets.add(CardStandIn.StandInWallet(it.curve, it.seed, it.index)) }
                card.accessCode = primaryStandIn.accessCode
                card.backupStatus = Card.BackupStatus(Card.BackupRawStatus.Active, count)
                if (step == count - 1) primaryStandIn.backupStatus = Card.BackupStatus(Card.BackupRawStatus.Active, count)
            }
            step++
            card.read()
        })
    }
}
