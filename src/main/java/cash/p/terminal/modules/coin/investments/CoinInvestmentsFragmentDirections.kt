/*
 * Gives the coin investments screen its navigation actions, each forwarding its arguments
 * unchanged to the matching MainGraphDirections factory and returning that NavDirections.
 */
package cash.p.terminal.modules.coin.investments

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
 * The private constructor means no instance can be made, so every action is reached through the
 * companion object.
 */
class CoinInvestmentsFragmentDirections private constructor() {
    companion object {
        /**
         * The security check input is handed over as is, so the caller alone decides its contents.
         */
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(
            input: SendFragment.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(
            input
        )

        /**
         * Both arguments go through in the same order, and nothing here checks
         * sendEntryPointDestId.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(
            type,
            sendEntryPointDestId
        )

        /**
         * A null input is accepted and passed straight through, leaving its handling to
         * MainGraphDirections.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
            MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input,
        ): NavDirections =
            MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(
                input
            )
        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToRecoveryPhraseFragment(
                input
            )

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
            MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * This is also a plain pass-through: the wallet goes to
         * MainGraphDirections.actionToTokenBalance unchanged.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
