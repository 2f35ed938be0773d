/*
 * Provides the navigation actions used from the market metrics page. Each function forwards its
 * arguments unchanged to the function of the same name on MainGraphDirections and returns the
 * NavDirections value built there. The androidx navigation API accepts that value to move to the
 * target screen. No state is kept and no input is checked here, so the target screen and its
 * arguments are fixed entirely by MainGraphDirections.
 */
package cash.p.terminal.modules.market.metricspage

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
 * The private constructor blocks instances, so callers use the companion functions directly on the
 * class name.
 */
class MetricsPageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(
            input: SecurityCheckFragment.SecurityCheckInput
        ): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)


        fun actionGlobalToSendFragment(
            input: SendFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToSendFragment(
            input
        )

        /**
         * The confirmation type and the Int destination id of the send entry point are passed
         * through in the same order.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(
            type,
            sendEntryPointDestId
        )

        /**
         * A null input is forwarded as null, and handling it is left to MainGraphDirections and
         * the session destination.
         */
        fun actionGlobalToWcSessionFragment(
            input: WCSessionModule.Input?
        ): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(
            input
        )

        fun actionGlobalToAccountTypeNotSupportedDialog(
            input: AccountTypeNotSupportedDialog.Input
        ): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(
            input
        )

        fun actionGlobalToRecoveryPhraseFragment(
            input: RecoveryPhraseFragment.Input
        ): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(
            account: Account
        ): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        fun actionToTokenBalance(
            wallet: Wallet
        ): NavDirections = MainGraphDirections.actionToTokenBalance(
            wallet
        )
    }
}
