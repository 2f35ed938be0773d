// Stand-in for the hardware card SDK (outside code that no registry serves): an NDEF record written to a card.
package com.syrinia.operations.personalization.entities

data class NdefRecord(val type: String, val value: String)
