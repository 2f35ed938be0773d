/*
 * Supplies the navigation actions that the reset-to-factory-settings screen can trigger. Every
 * function forwards its arguments unchanged to the same-named action in MainGraphDirections and
 * returns that NavDirections, so these destinations stay defined in the main graph alone. Callers
 * pass the result to a NavController to navigate.
 */
package cash.p.terminal.modules.resettofactorysettings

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
 * The private constructor blocks instances, so the functions are reached only through the
 * companion, as ResetToFactorySettingsFragmentDirections.actionGlobalToSendFragment(input).
 */
public class ResetToFactorySettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput):
        NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

    public fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToSendFragment(input)

    /**
     * Both the confirmation type and the destination id of the send entry point are passed on in
     * the same order.
     */
    public fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int):
        NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type,
        sendEntryPointDestId)

    /**
     * A null input is accepted here and forwarded as is.
     */
    public fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
        MainGraphDirections.actionGlobalToWcSessionFragment(input)

    public fun actionGlobalToAccountTypeNotSupportedDialog(input:
        AccountTypeNotSupportedDialog.Input): NavDirections =
        MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

    public fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input):
        NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

    public fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
        MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

    /**
     * Although this name lacks the Global prefix, it still delegates to MainGraphDirections like
     * the others.
     */
    public fun actionToTokenBalance(wallet: Wallet): NavDirections =
        MainGraphDirections.actionToTokenBalance(wallet)
  }
}
