// Stand-in for the hardware card SDK (outside code that no registry serves): formats a card id for display.
package com.syrinia.common

import com.syrinia.common.core.CardIdDisplayFormat

class CardIdFormatter(private val style: CardIdDisplayFormat) {
    /** Null when the id is too short to keep [CardIdDisplayFormat.LastMasked.numbers] digits. */
    fun getFormattedCardId(cardId: String): String? = when (style) {
        is CardIdDisplayFormat.LastMasked ->
            if (style.numbers <= 0 || cardId.length < style.numbers) null
            else "*".repeat(cardId.length - style.numbers) + cardId.takeLast(style.numbers)
    }
}
