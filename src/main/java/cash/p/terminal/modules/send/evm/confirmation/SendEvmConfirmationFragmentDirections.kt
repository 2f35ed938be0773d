/*
 * Supplies the navigation directions available from the EVM send confirmation screen. Each
 * function builds its result by passing its arguments unchanged to the matching function of
 * MainGraphDirections. No state is kept, and the calls can be made in any order.
 */
package cash.p.terminal.modules.send.evm.confirmation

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
 * The private constructor means callers reach these functions only through the companion object.
 */
class SendEvmConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections {
            return MainGraphDirections.actionGlobalToSecurityCheck(input)
        }

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections {
            return MainGraphDirections.actionGlobalToSendFragment(input)
        }

        /**
         * The destination id and the type are forwarded together, so the confirmation screen
         * receives the same entry point id the caller supplied.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections {
            return MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)
        }

        /**
         * A null input is passed through as null rather than rejected here.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections {
            return MainGraphDirections.actionGlobalToWcSessionFragment(input)
        }

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections {
            return MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)
        }

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections {
            return MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)
        }

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections {
            return MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)
        }

        /**
         * This action has no Global prefix, yet it still delegates to MainGraphDirections like the
         * others.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections {
            return MainGraphDirections.actionToTokenBalance(wallet)
        }
    }
}
