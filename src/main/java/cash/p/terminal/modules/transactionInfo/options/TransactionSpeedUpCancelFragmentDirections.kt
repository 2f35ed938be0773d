/*
 * Navigation actions for one screen, each forwarding its arguments unchanged to the same-named
 * factory on MainGraphDirections and returning that result as NavDirections. No state is held, so
 * the calls can be made in any order. The private constructor leaves the companion functions as
 * the only way to use the class.
 */
package cash.p.terminal.modules.transactionInfo.options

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

class TransactionSpeedUpCancelFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)
        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)
        /**
         * Input is nullable here and a null is passed straight through to MainGraphDirections.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)
        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)
        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)
        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Unlike the others this name lacks the Global prefix, yet it still delegates to
         * MainGraphDirections rather than to a screen-local action.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
