/*
 * Maps the network transaction type onto the blockchair FullApiTransaction model, with the JVM
 * class name fixed by annotation.
 */
@file:JvmName("CosantaTransactionResponseKt")

package io.taldano.cosantakit.data.network.dto

import io.taldano.bitcoincore.apisync.blockchair.ApiInput
import io.taldano.bitcoincore.apisync.blockchair.ApiOutput
import io.taldano.bitcoincore.apisync.blockchair.ApiTransaction
import io.taldano.bitcoincore.apisync.blockchair.FullApiTransaction

/**
 * Only the txid, the timestamp and each input's and output's addresses and amounts carry over; all
 * other fields become empty strings or zeros.
 */
internal fun Tx.toFullApiTransaction() =
    FullApiTransaction(
        ApiTransaction(txid, "", timestamp.toString(), 0),
        vin.map { ApiInput(it.addresses, "", "", 0, "", it.amount) },
        vout.map { ApiOutput(it.addresses, it.amount) },
    )
