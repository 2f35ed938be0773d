/*
 * Exposes navigation actions from the main graph under this fragment's own name, so callers in
 * this package can build NavDirections without referring to MainGraphDirections. Every function
 * passes its arguments unchanged to the MainGraphDirections function of the same name and returns
 * that result. No state is held, and the functions may be called in any order.
 */
package cash.p.terminal.modules.market.favorites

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
 * The private constructor means this type is never instantiated, so the companion functions are
 * the only way to use it.
 */
class MarketSignalsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(
            input: SecurityCheckFragment.SecurityCheckInput,
        ): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(
            input: SendFragment.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both arguments are passed on in the same order, and sendEntryPointDestId is not checked
         * here.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * A null input is passed on as null, so MainGraphDirections decides how a missing session
         * input is handled.
         */
        fun actionGlobalToWcSessionFragment(
            input: WCSessionModule.Input?,
        ): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(
            input: RecoveryPhraseFragment.Input,
        ): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(
            account: Account
        ): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Unlike the other functions, this name lacks the Global prefix, but it still resolves
         * through MainGraphDirections.
         */
        fun actionToTokenBalance(
            wallet: Wallet,
        ): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
