/*
 * Exposes the main navigation graph's shared actions under the confirm-PIN screen's own directions
 * type, so a caller on that screen can build NavDirections without naming the graph class. Each of
 * the eight companion functions passes its arguments unchanged to the MainGraphDirections factory
 * of the same name and returns that result. Nothing is stored, and the calls can come in any
 * order.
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
 * The private constructor means no instance is ever made, so the companion functions are the only
 * way in.
 */
class ConfirmPinFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(
            input: SecurityCheckFragment.SecurityCheckInput
        ): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(
            input: SendFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both arguments are forwarded in the same order, and no default fills
         * sendEntryPointDestId, so the caller must always supply it.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int):
                NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * This is the only nullable parameter among these factories, and a null input is handed to
         * MainGraphDirections unchanged with no check here.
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

        fun actionToTokenBalance(
            wallet: Wallet
        ): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
