/*
 * One output of an explorer transaction, with its receiving address and value.
 */
package io.taldano.bitcoincore.apisync.blockchair

data class ApiOutput(
    val address: String,
    val value: Long
)
