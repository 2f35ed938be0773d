/*
 * Builds navigation directions for a public view key screen by delegating to the app's global
 * graph. Each method passes its arguments unchanged to the same-named action on
 * MainGraphDirections and returns the NavDirections that call builds. No state is kept, so the
 * methods can be called in any order.
 */
package cash.p.terminal.modules.manageaccount.evmaddress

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
 * The private constructor blocks instances, so callers reach every action through the companion
 * object.
 */
class PublicViewKeyFragmentDirections private constructor() {
    companion object {

        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both the confirmation type and the send entry point destination id are forwarded as
         * given, with no check on the id.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * The input is nullable, and a null value is passed straight through to
         * MainGraphDirections.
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
         * This action's name has no Global in it, yet it also delegates to MainGraphDirections.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            MainGraphDirections.actionToTokenBalance(wallet)
    }
}
