package io.taldano.bitcoincore.apisync.model

/** An address that a transaction touches; script is empty where the explorer gives none. */
data class AddressItem(
    val script: String,
    val address: String
)
