// Stand-in for the hardware card SDK (outside code that no registry serves): one wallet read from a card.
package com.syrinia.operations.read

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.CardWallet
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class ReadWalletResponse(val cardId: String, val wallet: CardWallet) : CommandResponse
