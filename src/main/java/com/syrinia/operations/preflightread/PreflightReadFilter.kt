package com.syrinia.operations.preflightread

import com.syrinia.common.card.Card
import com.syrinia.common.core.SessionEnvironment
import com.syrinia.common.core.SyriniaSdkError

/**
 * Called twice per read: first on the card from the preflight read, then after the full read,
 * which may reject the card with WalletNotFound.
 */
interface PreflightReadFilter {
    /**
     * Checks the [card] object read during the preflight read.
     * [environment] is the current session environment.
     */
    fun onCardRead(card: Card, environment: SessionEnvironment)

    /**
     * Checks the [card] object after the full card read.
     * May throw the [SyriniaSdkError.WalletNotFound] error.
     *
     * @param card [Card] object to check
     * @param environment [SessionEnvironment] of the current session
     */
    @Throws(SyriniaSdkError.WalletNotFound::class)
    fun onFullCardRead(card: Card, environment: SessionEnvironment)
}
