/*
 * Builds navigation directions for the extended-key screen by forwarding each request to the
 * app-wide MainGraphDirections, so this screen can start global actions without its own graph
 * entries. Every function passes its arguments through unchanged and returns the resulting
 * NavDirections, which the caller hands to a NavController.
 */
package cash.p.terminal.modules.manageaccount.showextendedkey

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
 * The private constructor blocks instances, so callers reach these functions only through the
 * companion, as static-style calls.
 */
class ShowExtendedKeyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            MainGraphDirections.actionGlobalToSecurityCheck(
                input
            )

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both the confirmation type and the integer destination id are forwarded as given, with
         * no check that the id names a real destination.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(
            type,
            sendEntryPointDestId
        )

        /**
         * The input is nullable, and a null value is forwarded to MainGraphDirections as is.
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
         * This action lacks the Global prefix in its name but still delegates to
         * MainGraphDirections, like the others.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            MainGraphDirections.actionToTokenBalance(wallet)
    }
}
