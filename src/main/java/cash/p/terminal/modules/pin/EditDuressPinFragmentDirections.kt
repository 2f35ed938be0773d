/*
 * Gives the duress-PIN editing screen a directions type that hands out the main graph's shared
 * actions. Every companion function forwards its arguments untouched to the MainGraphDirections
 * factory of the same name and returns its NavDirections, so the class holds no state and adds no
 * behaviour. It offers the same eight functions as ConfirmPinFragmentDirections.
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
 * The constructor is private, so the class cannot be instantiated and only its companion functions
 * are used.
 */
class EditDuressPinFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(
            input: SecurityCheckFragment.SecurityCheckInput
        ): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(
            input: SendFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int):
                NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * A null input passes straight through, and nothing here rejects it.
         */
        fun actionGlobalToWcSessionFragment(
            input: WCSessionModule.Input?
        ): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input
        ): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(
            input: RecoveryPhraseFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(
            account: Account
        ): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Unlike the others, this function has no Global prefix, but it is built the same way, by
         * delegating to MainGraphDirections with the wallet as given.
         */
        fun actionToTokenBalance(
            wallet: Wallet
        ): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
