/*
 * Gives the local markdown screen its navigation actions by passing each call, with its arguments
 * unchanged, to the matching action in MainGraphDirections, so both always build the same
 * NavDirections.
 */
package cash.p.terminal.modules.markdown.localreader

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
 * The private constructor means no instance can be made, so callers reach every action through the
 * companion object, like a static factory.
 */
public class MarkdownLocalFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both arguments keep their order and values. This builder does no checking or mapping of
         * sendEntryPointDestId.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections  = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * The nullable input is not checked here, so a null reaches MainGraphDirections as it is.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Unlike its siblings this name lacks "Global", yet it calls the same MainGraphDirections
         * source.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
