// Stand-in for the hardware card SDK (outside code that no registry serves): the blockchain data a card may hold.
package com.syrinia.common.card

data class WalletData(val blockchain: String)
