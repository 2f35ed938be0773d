/*
 * Mirrors the main graph's global navigation actions for the address checker screen. Each function
 * forwards its arguments unchanged to the same-named MainGraphDirections function and returns that
 * NavDirections, with no state or logic of its own. Callers on this screen can build directions
 * without importing the main graph class.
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
 * Because the constructor is private, the class is used only through its companion functions.
 */
class AddressCheckerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput):
                NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * The destination id is passed straight through, and the trailing comma after it changes
         * nothing.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type,
                sendEntryPointDestId: Int,): NavDirections =
                MainGraphDirections.actionGlobalToSendConfirmationFragment(type,
                sendEntryPointDestId)

        /**
         * The nullable input is forwarded as given, so a null here reaches the main graph action
         * unchanged.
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
