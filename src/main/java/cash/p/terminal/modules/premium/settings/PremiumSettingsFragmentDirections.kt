/*
 * Lists navigation actions for the premium settings fragment. Each one forwards its arguments
 * unchanged to the function of the same name on MainGraphDirections and returns that
 * NavDirections. The private constructor leaves the companion as the only way in, so no instance
 * is ever made.
 */
package cash.p.terminal.modules.premium.settings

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

class PremiumSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * The result only describes the move; it has to be passed to a NavController's navigate for
     * anything to happen.
     */
    fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
        MainGraphDirections.actionGlobalToSecurityCheck(input)

    fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToSendFragment(input)

    /**
     * sendEntryPointDestId is passed through as a plain Int, with no check here.
     */
    fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections =
        MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

    /**
     * input is nullable here and is handed on as given, including null.
     */
    fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
        MainGraphDirections.actionGlobalToWcSessionFragment(input)

    fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections =
        MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

    fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

    fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
        MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

    /**
     * Unlike the global actions above, this one has no Global in its name, but it is still read
     * from MainGraphDirections.
     */
    fun actionToTokenBalance(wallet: Wallet): NavDirections =
        MainGraphDirections.actionToTokenBalance(wallet)
  }
}
