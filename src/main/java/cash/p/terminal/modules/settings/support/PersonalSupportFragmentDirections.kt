/*
 * Supplies navigation actions for the personal support screen. Every function forwards its
 * arguments unchanged to the function of the same name on MainGraphDirections and returns the
 * NavDirections it gets back. Nothing is stored between calls, so the functions can be called in
 * any order.
 */
package cash.p.terminal.modules.settings.support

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
 * The private constructor means the class is never instantiated, so these actions are reached only
 * through the companion, as PersonalSupportFragmentDirections.actionX(...).
 */
class PersonalSupportFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
        MainGraphDirections.actionGlobalToSecurityCheck(input)

    fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToSendFragment(input)

    /**
     * sendEntryPointDestId is passed through as a plain Int destination id, and nothing here
     * checks that it is valid.
     */
    fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int):
        NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type,
        sendEntryPointDestId)

    /**
     * The input may be null, and a null input is forwarded as it is rather than rejected.
     */
    fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
        MainGraphDirections.actionGlobalToWcSessionFragment(input)

    fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections =
        MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

    fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

    fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
        MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

    fun actionToTokenBalance(wallet: Wallet): NavDirections =
        MainGraphDirections.actionToTokenBalance(wallet)
  }
}
