/*
 * Builds NavDirections for the staking feature by passing each call straight to the matching
 * MainGraphDirections function and returning its result. Nothing is stored and no state is kept,
 * so the functions can be called in any order.
 */
package cash.p.terminal.featureStacking.ui.staking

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
 * The private constructor stops anyone from creating an instance, so callers can use only the
 * companion functions.
 */
public class StackingFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
        MainGraphDirections.actionGlobalToSecurityCheck(input)

    public fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToSendFragment(input)

    /**
     * The destination id is passed on as given, together with the confirmation type.
     */
    public fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int):
        NavDirections =
        MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

    /**
     * The input is nullable, and a null value is forwarded to MainGraphDirections as is.
     */
    public fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
        MainGraphDirections.actionGlobalToWcSessionFragment(input)

    public fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections =
        MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

    public fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input):
        NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

    public fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
        MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

    /**
     * This function has no "Global" prefix, yet it still delegates to MainGraphDirections like the
     * others.
     */
    public fun actionToTokenBalance(wallet: Wallet): NavDirections =
        MainGraphDirections.actionToTokenBalance(wallet)
  }
}
