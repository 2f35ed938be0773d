package cash.p.terminal.wallet.entities

/**
 * A secret text value (a key, a passphrase, a passcode). The database stores it only encrypted.
 */
data class SecretString(val value: String)
