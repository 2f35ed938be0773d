/*
 * Supplies the general private-key screen with navigation actions: each companion function hands
 * its arguments, in the same order, to the MainGraphDirections function of the same name and
 * returns that result. No state is kept, so the calls can be made in any order, and the signatures
 * here must track those in MainGraphDirections.
 */
package cash.p.terminal.modules.manageaccount.generalprivatekey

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
 * With the constructor private, no instance can be made, and callers use the companion, as in
 * GeneralPrivateKeyFragmentDirections.actionGlobalToSecurityCheck(input).
 */
class GeneralPrivateKeyFragmentDirections private constructor() {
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
         * sendEntryPointDestId is forwarded as given, with no check on its value.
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
         * The input may be null here, unlike every other parameter in this class, and null goes on
         * unchanged.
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
         * This one drops the Global prefix, mirroring the name of the MainGraphDirections function
         * it delegates to.
         */
        fun actionToTokenBalance(wallet: Wallet) =
            MainGraphDirections.actionToTokenBalance(
                wallet
            )
    }
}
