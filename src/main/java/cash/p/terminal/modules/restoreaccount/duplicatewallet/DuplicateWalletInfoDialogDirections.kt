/*
 * Exposes navigation actions for the duplicate-wallet info dialog by forwarding each call to the
 * matching global action on MainGraphDirections. Each function takes the destination's input,
 * passes it through unchanged, and returns the NavDirections that MainGraphDirections builds, so
 * routes and arguments are defined in one place.
 */
package cash.p.terminal.modules.restoreaccount.duplicatewallet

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
 * The private constructor blocks instantiation, so callers use only the companion functions, for
 * example DuplicateWalletInfoDialogDirections.actionToTokenBalance(wallet).
 */
class DuplicateWalletInfoDialogDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections = MainGraphDirections.actionGlobalToSecurityCheck(input)
        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections = MainGraphDirections.actionGlobalToSendFragment(input)
        /**
         * The Int destination id is forwarded as given, alongside the confirmation type.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type, sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)
        /**
         * The input is nullable here, and a null is passed on to MainGraphDirections unchanged.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections = MainGraphDirections.actionGlobalToWcSessionFragment(input)
        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections = MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)
        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections = MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)
        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections = MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)
        /**
         * This function has no Global prefix in its name, but it still delegates to
         * MainGraphDirections like the others.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections = MainGraphDirections.actionToTokenBalance(wallet)
    }
}
