package com.syrinia.operations.read

import com.syrinia.common.card.CardWallet

import kotlin.comparisons.compareValues

// Orders wallets by their index on the card.
class WalletIndexComparator<T> : Comparator<T> {
    /**
     * Both arguments must be CardWallet; any other type throws ClassCastException.
     */
    override fun compare(first: T, second: T): Int {
        return compareValues((first as CardWallet).index, (second as CardWallet).index)
    }
}
