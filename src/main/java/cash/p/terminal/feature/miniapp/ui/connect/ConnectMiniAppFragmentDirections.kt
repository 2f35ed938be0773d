/*
 * Exposes, for the connect screen, navigation actions that all forward to MainGraphDirections, so
 * each returned NavDirections is the main graph's global action. Callers navigate from this screen
 * to security check, send, send confirmation, WalletConnect session, unsupported account type,
 * recovery phrase, backup and token balance destinations without referring to the main graph type
 * directly. The class adds no logic of its own; arguments are passed through unchanged.
 */
package cash.p.terminal.feature.miniapp.ui.connect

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class ConnectMiniAppFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput):
        NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

    public fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
        MainGraphDirections.actionGlobalToSendFragment(input)

    /**
     * sendEntryPointDestId is passed through as a destination id for the send confirmation screen
     * to use.
     */
    public fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type,
        sendEntryPointDestId: Int): NavDirections =
        MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

    /**
     * Input is nullable here, unlike the other actions, and null is forwarded as is.
     */
    public fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
        MainGraphDirections.actionGlobalToWcSessionFragment(input)

    public fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input):
        NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

    public fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input):
        NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

    public fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
        MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

    /**
     * This is the only action here whose name lacks "Global", but it still forwards to the main
     * graph's action.
     */
    public fun actionToTokenBalance(wallet: Wallet): NavDirections =
        MainGraphDirections.actionToTokenBalance(wallet)
  }
}
