/*
 * Builds navigation directions for the TVL screen by forwarding every call unchanged to the
 * matching MainGraphDirections function, so each returned NavDirections is whatever the main
 * graph's action builds. The class only groups these helpers; callers use the companion functions
 * and never hold state between calls.
 */
package cash.p.terminal.modules.market.tvl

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
 * The private constructor blocks instances, so these builders are reached only as
 * TvlFragmentDirections.actionX(...).
 */
class TvlFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * sendEntryPointDestId is a destination id passed through untouched.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections =
            MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * The input is nullable here and a null is passed straight on.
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
         * This action also delegates to MainGraphDirections, like the global ones above.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            MainGraphDirections.actionToTokenBalance(wallet)
    }
}
