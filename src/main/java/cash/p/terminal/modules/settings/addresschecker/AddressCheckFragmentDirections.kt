/*
 * Re-exposes the main graph's global navigation actions under this screen's own directions class.
 * Code on this screen can therefore build NavDirections without referring to MainGraphDirections
 * directly. Each function passes its arguments unchanged to the same-named MainGraphDirections
 * function and returns the result. Nothing here keeps state.
 */
package cash.p.terminal.modules.settings.addresschecker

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
 * The private constructor allows no instances, so every action is reached through the companion
 * object.
 */
class AddressCheckFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput):
                NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * The destination id is forwarded as-is, and the trailing comma after it has no effect on
         * the call.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type,
                sendEntryPointDestId: Int,): NavDirections =
                MainGraphDirections.actionGlobalToSendConfirmationFragment(type,
                sendEntryPointDestId)

        /**
         * A null input is accepted here and passed through unchanged.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
            MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input):
                NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input):
                NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)


        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account):
                NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
