/*
 * Gives the set-PIN screen a directions type that reuses the main navigation graph's global
 * actions: security check, send, send confirmation, WalletConnect session, an unsupported-account
 * dialog, recovery phrase, backup prompt and token balance. Each companion function passes its
 * arguments unchanged to the MainGraphDirections function of the same name and returns the
 * NavDirections it builds.
 */
package cash.p.terminal.modules.pin

import androidx.navigation.NavDirections

import cash.p.terminal.MainGraphDirections
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.modules.send.SendConfirmationFragment
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.walletconnect.AccountTypeNotSupportedDialog
import cash.p.terminal.modules.walletconnect.session.WCSessionModule
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.Wallet

/**
 * The private constructor leaves the companion functions as the only entry point, and nothing here
 * holds state.
 */
class SetPinFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * The destination id is forwarded as a plain Int alongside the confirmation type.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * This is the only action here whose argument is nullable, and a null is forwarded as is.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
