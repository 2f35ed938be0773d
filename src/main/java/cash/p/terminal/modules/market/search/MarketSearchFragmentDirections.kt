/*
 * Provides navigation actions for the market search destination. Every function forwards its
 * arguments unchanged to the function of the same name in MainGraphDirections and returns that
 * NavDirections, so each route and its arguments are defined by the main graph. Callers pass the
 * result to a NavController to navigate.
 */
package cash.p.terminal.modules.market.search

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
 * The private constructor means the companion-object functions are the only way to use this class.
 */
class MarketSearchFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections {
            return MainGraphDirections.actionGlobalToSecurityCheck(input)
        }

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections {
            return MainGraphDirections.actionGlobalToSendFragment(input)
        }

        /**
         * sendEntryPointDestId is passed through untouched, so the main graph action decides its
         * meaning.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections {
            return MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)
        }

        /**
         * The input is nullable, so a null is forwarded as it is to the global action.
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
         * This is the only action here without the Global prefix in its name, but it still
         * delegates to MainGraphDirections.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections {
            return MainGraphDirections.actionToTokenBalance(wallet)
        }
    }
}
