/*
 * Pairs a read card with its optional wallet data as a command response that Moshi serializes to
 * JSON.
 */
package com.syrinia.operations.read

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.Card
import com.syrinia.common.card.WalletData
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
data class ReadResponse(
    val card: Card,
    val walletData: WalletData?
) : CommandResponse
