// Stand-in for the hardware card SDK's reader (outside code that no registry serves): each call is
// one card session with the card that CardStandIn presents, answering as the card would through
// the call's callback.
package com.syrinia

import com.syrinia.common.CompletionResult
import com.syrinia.common.card.Card
import com.syrinia.common.card.UserSettings
import com.syrinia.crypto.hdWallet.DerivationPath
import com.syrinia.operations.sign.SignedHash

class SyriniaSdk {
    fun scanCard(callback: (CompletionResult<Card>) -> Unit) =
        callback(CardStandIn.session(null) { it.read() })

    /** Signs [hash] with the key of the wallet [walletPublicKey] derived along [derivationPath]. */
    fun sign(
        hash: ByteArray,
        walletPublicKey: ByteArray,
        cardId: String?,
        derivationPath: DerivationPath?,
        callback: (CompletionResult<SignedHash>) -> Unit,
    ) = callback(CardStandIn.session(cardId) { card ->
        SignedHash(0, hash, card.wallet(walletPublicKey).sign(hash, derivationPath))
    })

    /** Answers the card as it was read before the reset. */
    fun resetToFactorySettings(cardId: String?, callback: (CompletionResult<Card>) -> Unit) =
        callback(CardStandIn.session(cardId) { card -> card.read().also { card.factoryReset() } })

    fun setUserCodeRecoveryAllowed(allowed: Boolean, cardId: String?, callback: (CompletionResult<Card>) -> Unit) =
        callback(CardStandIn.session(cardId) { card ->
            card.userSettings = UserSettings(isUserCodeRecoveryAllowed = allowed)
            card.read()
        })
}
