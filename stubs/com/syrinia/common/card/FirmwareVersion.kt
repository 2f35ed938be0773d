// Stand-in for the hardware card SDK (outside code that no registry serves): the card's firmware version.
package com.syrinia.common.card

data class FirmwareVersion(val major: Int, val minor: Int)
