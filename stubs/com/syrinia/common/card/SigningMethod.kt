// Stand-in for the hardware card SDK (outside code that no registry serves): how a card signs.
package com.syrinia.common.card

enum class SigningMethod { SignHash, SignRaw }
