package cash.p.terminal.wallet.entities

/**
 * A secret list of words (a mnemonic). The database stores it only encrypted.
 */
data class SecretList(val list: List<String>)
