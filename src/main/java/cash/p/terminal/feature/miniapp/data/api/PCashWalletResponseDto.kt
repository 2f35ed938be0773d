package cash.p.terminal.feature.miniapp.data.api

import kotlinx.serialization.Serializable

/** The unique code that the mini app gives the connected wallet. */
@Serializable
data class PCashWalletResponseDto(val uniqueCode: String)
