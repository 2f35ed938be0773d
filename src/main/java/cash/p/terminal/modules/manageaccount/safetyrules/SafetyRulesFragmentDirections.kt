/*
 * Gives the safety-rules screen access to the main graph's global navigation actions. Each
 * function forwards its arguments unchanged to the same-named MainGraphDirections function and
 * returns the NavDirections it builds. The private constructor means the class is never
 * instantiated, so callers use the companion functions directly.
 */
package cash.p.terminal.modules.manageaccount.safetyrules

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

class SafetyRulesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput):
                NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
                MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both values go through untouched; the destination id is not checked here.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type,
                sendEntryPointDestId)

        /**
         * The only action here whose input may be null; a null is forwarded as is.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
                MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input):
                NavDirections =
                MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input):
                NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
                MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Despite lacking the Global prefix, this too delegates to the main graph rather than to
         * an action of this screen.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
                MainGraphDirections.actionToTokenBalance(wallet)
    }
}
