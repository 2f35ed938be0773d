package io.taldano.bitcoincore.apisync.blockchair

/** A transaction with its inputs and outputs in the explorer's order. */
data class FullApiTransaction(
    val transaction: ApiTransaction,
    val inputs: List<ApiInput>,
    val outputs: List<ApiOutput>
)
