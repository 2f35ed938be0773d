/*
 * Builds navigation directions for the access-code recovery dialog by forwarding each call to the
 * matching action in MainGraphDirections and returning the NavDirections it produces. Arguments
 * pass through unchanged, nothing is stored, and the calls can be made in any order.
 */
package cash.p.terminal.syrinia.ui.accesscoderecovery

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
 * The private constructor blocks instances, so only the companion functions can be used.
 */
class AccessCodeRecoveryDialogDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(
            input: SecurityCheckFragment.SecurityCheckInput
        ): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(
            input: SendFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * The confirmation type and the integer sendEntryPointDestId are passed on in the same
         * order.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * The input may be null, and a null is passed to the main graph action as it is.
         */
        fun actionGlobalToWcSessionFragment(
            input: WCSessionModule.Input?
        ): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input
        ): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(
            input: RecoveryPhraseFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(
            account: Account
        ): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * This forwards to a main graph action that is not named as global, and it takes only the
         * wallet.
         */
        fun actionToTokenBalance(
            wallet: Wallet
        ): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
