/*
 * Carries one transaction's hash, date, time and fee through kotlinx.serialization; property names
 * are the serialized keys.
 */
package io.taldano.bitcoincore.apisync.blockchair

import kotlinx.serialization.Serializable

@Serializable
data class ApiTransaction(
        val hash: String,
        val date: String,
        val time: String,
        val fee: Long
)
