package cash.p.terminal.tangem.ui

/** What a card flow can fail with, as the screens tell the user. */
sealed class HardwareWalletError {
    object WalletsNotCreated : HardwareWalletError()
    object ErrorInBackupCard : HardwareWalletError()
    object AttestationFailed : HardwareWalletError()
    object CardNotActivated : HardwareWalletError()
    object UnknownError : HardwareWalletError()
    object NeedFactoryReset : HardwareWalletError()
}
