/*
 * Gives the private-key screen its navigation actions by forwarding each call, with its arguments
 * unchanged, to the same-named function in MainGraphDirections. Callers get back whatever that
 * function returns, so a signature change there must be matched here.
 */
package cash.p.terminal.modules.manageaccount.evmprivatekey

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
 * The private constructor blocks instances, so the functions are reached only through the
 * companion object, as in EvmPrivateKeyFragmentDirections.actionToTokenBalance(wallet).
 */
class EvmPrivateKeyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput) =
            MainGraphDirections.actionGlobalToSecurityCheck(
                input
            )

        fun actionGlobalToSendFragment(input: SendFragment.Input) =
            MainGraphDirections.actionGlobalToSendFragment(
                input
            )

        /**
         * Both arguments go on in the same order, and the Int is passed through as given without
         * any check.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ) =
            MainGraphDirections.actionGlobalToSendConfirmationFragment(
                type,
                sendEntryPointDestId
            )

        /**
         * Only this function takes a nullable input, and null is forwarded as is rather than
         * rejected.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?) =
            MainGraphDirections.actionGlobalToWcSessionFragment(
                input
            )

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input
        ) =
            MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(
                input
            )

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input) =
            MainGraphDirections.actionGlobalToRecoveryPhraseFragment(
                input
            )

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account) =
            MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(
                account
            )

        /**
         * Unlike the others, this name has no Global prefix, matching the MainGraphDirections
         * function it calls.
         */
        fun actionToTokenBalance(wallet: Wallet) =
            MainGraphDirections.actionToTokenBalance(
                wallet
            )
    }
}
