package io.taldano.bitcoincore.apisync.model

/** A transaction of an explorer's address history: the block it is in and the addresses it touches. */
data class TransactionItem(
    val blockHash: String,
    val blockIndex: Int,
    val addresses: List<AddressItem>
)
