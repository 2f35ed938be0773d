// Stand-in for the hardware card SDK (outside code that no registry serves): the settings a card's owner may change.
package com.syrinia.common.card

data class UserSettings(val isUserCodeRecoveryAllowed: Boolean)
