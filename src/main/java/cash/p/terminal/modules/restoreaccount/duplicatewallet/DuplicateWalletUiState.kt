package cash.p.terminal.modules.restoreaccount.duplicatewallet

/**
 * The form that copies a wallet: the copy's name, whether it becomes a new account, and the
 * passphrase that it takes (which the user may leave out when isOptional).
 */
data class DuplicateWalletUiState(
    val name: String,
    val newAccount: Boolean,
    val passphrase: String,
    val isOptional: Boolean
)
