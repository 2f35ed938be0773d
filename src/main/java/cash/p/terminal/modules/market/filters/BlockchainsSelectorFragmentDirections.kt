/*
 * Gives the blockchains selector screen navigation actions that are declared once in
 * MainGraphDirections. Every function in the companion object passes its arguments unchanged to
 * the MainGraphDirections function of the same name and returns the NavDirections it builds. No
 * state is kept, and the calls can be made in any order.
 */
package cash.p.terminal.modules.market.filters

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
 * The private constructor prevents instances, so callers use only the companion functions, for
 * example BlockchainsSelectorFragmentDirections.actionGlobalToSendFragment(input).
 */
class BlockchainsSelectorFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(
            input: SecurityCheckFragment.SecurityCheckInput,
        ): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(
            input: SendFragment.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both arguments are forwarded in the same order, so the Int reaches MainGraphDirections
         * unchanged.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(
            type,
            sendEntryPointDestId,
        )

        /**
         * The nullable input is passed on as is, null included; this code does not decide what a
         * null input means.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
            MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(
            input: RecoveryPhraseFragment.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
            MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * This function has no Global prefix in its name, but like the others it forwards to
         * MainGraphDirections.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            MainGraphDirections.actionToTokenBalance(wallet)
    }
}
