/*
 * Converts a Tx into the blockchair FullApiTransaction model by copying each vin and vout into
 * ApiInput and ApiOutput with its addresses and amount.
 */
@file:JvmName("PirateTransactionResponseKt")

package io.taldano.piratecashkit.data.network.dto

import io.taldano.bitcoincore.apisync.blockchair.ApiInput
import io.taldano.bitcoincore.apisync.blockchair.ApiOutput
import io.taldano.bitcoincore.apisync.blockchair.ApiTransaction
import io.taldano.bitcoincore.apisync.blockchair.FullApiTransaction

fun Tx.toFullApiTransaction(): FullApiTransaction {
    // ApiTransaction fields that Tx has no value for are set to an empty string or 0L, and the
    // timestamp is stored as its string form.
    val transaction = ApiTransaction(
        txid,
        "",
        timestamp.toString(),
        0L
    )
    // Each input keeps only its addresses and amount, and the other ApiInput fields are filled
    // with empty strings and 0L.
    val inputs = vin.map { vin ->
        ApiInput(
            vin.addresses,
            "",
            "",
            0L,
            "",
            vin.amount
        )
    }
    val outputs = vout.map { vout ->
        ApiOutput(vout.addresses, vout.amount)
    }
    return FullApiTransaction(transaction, inputs, outputs)
}
