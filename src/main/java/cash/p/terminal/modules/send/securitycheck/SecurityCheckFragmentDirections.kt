/*
 * Exposes the navigation actions used from the security check screen, and each one delegates to
 * the action of the same name in MainGraphDirections. All of them are therefore global actions of
 * the main graph, and each returns a NavDirections carrying the given argument for a NavController
 * to navigate with. The private constructor leaves only the companion functions usable.
 * actionGlobalToWcSessionFragment is the only action that accepts a null input.
 */
package cash.p.terminal.modules.send.securitycheck

import androidx.navigation.NavDirections
import cash.p.terminal.MainGraphDirections
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.modules.send.SendConfirmationFragment
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.walletconnect.AccountTypeNotSupportedDialog
import cash.p.terminal.modules.walletconnect.session.WCSessionModule
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.Wallet

class SecurityCheckFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * The destination id is passed on unchanged together with the confirmation type.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
