package io.taldano.bitcoincore.apisync.blockchair

/**
 * One input of an explorer transaction: the address it spends from and its value; the other fields
 * are empty or zero where the explorer does not give them.
 */
data class ApiInput(
    val address: String,
    val scriptHex: String,
    val outputTransactionHash: String,
    val outputIndex: Long,
    val spendingSignatureHex: String,
    val value: Long
)
