/*
 * Supplies the NFT collection screen with navigation actions. Each one forwards its arguments
 * unchanged to the matching action on MainGraphDirections and returns the resulting NavDirections,
 * which a NavController can then navigate with. No state is kept, so the functions can be called
 * in any order.
 */
package cash.p.terminal.modules.nft.collection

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class NftCollectionFragmentDirections private constructor() {
    companion object {

        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both arguments are forwarded in the same order, with the destination id kept as a plain
         * Int.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int
        ): NavDirections = MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * The input is nullable here, and a null is passed straight through to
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
         * Despite lacking the Global prefix, this action also delegates to MainGraphDirections.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            MainGraphDirections.actionToTokenBalance(wallet)

    }
}
