/*
 * Gives the token-selection screen its navigation actions by forwarding each call to the factory
 * of the same name on MainGraphDirections, so every returned NavDirections comes from the main
 * graph's actions. The methods share no state and can be called in any order; each passes its
 * arguments through unchanged.
 */
package cash.p.terminal.modules.sendtokenselect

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
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class SendTokenSelectFragmentDirections private constructor() {
    companion object {
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            MainGraphDirections.actionToTokenBalance(wallet)
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            MainGraphDirections.actionGlobalToSecurityCheck(input)
        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)
        /**
         * Both the confirmation type and the integer destination id are forwarded together, in
         * this order, to the main-graph factory.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(
            type,
            sendEntryPointDestId
        )

        /**
         * The input is nullable here, so callers may pass null and it is forwarded as is.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
            MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections =
            MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(
            input: RecoveryPhraseFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        /**
         * Takes the Account itself rather than an Input wrapper like the other actions.
         */
        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
            MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)
    }
}
