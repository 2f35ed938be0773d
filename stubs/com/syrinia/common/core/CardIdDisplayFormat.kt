// Stand-in for the hardware card SDK (outside code that no registry serves): how a card id is shown.
package com.syrinia.common.core

sealed class CardIdDisplayFormat {
    /** All but the last [numbers] digits masked. */
    data class LastMasked(val numbers: Int) : CardIdDisplayFormat()
}
