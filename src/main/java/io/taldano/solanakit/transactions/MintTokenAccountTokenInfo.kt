/*
 * Serializable token details; supply is kept as a string, and mintAuthority may be null.
 */
package io.taldano.solanakit.transactions

import kotlinx.serialization.Serializable

@Serializable
data class MintTokenAccountTokenInfo(
    val decimals: Int,
    val isInitialized: Boolean,
    val mintAuthority: String?,
    val supply: String
)
