/*
 * Converts a TransactionItemDto into a TransactionItem that carries the transaction's block hash,
 * block index and an address list built from its outputs and inputs.
 */
@file:JvmName("TransactionItemDtoKt")

package io.taldano.cosantakit.data.network.dto

import io.taldano.bitcoincore.apisync.model.AddressItem
import io.taldano.bitcoincore.apisync.model.TransactionItem

fun TransactionItemDto.toTransactionItem(): TransactionItem {
    val addresses = mutableListOf<AddressItem>()
    // Output addresses are added before input addresses, and repeated addresses are kept.
    tx.vout.forEach { vout -> addresses.add(AddressItem("", vout.address)) }
    tx.vin.forEach { vin -> addresses.add(AddressItem("", vin.address)) }
    return TransactionItem(
        tx.blockHash,
        tx.blockIndex,
        addresses
    )
}
