/*
 * Exposes the app-wide navigation actions under this fragment's name by forwarding each call
 * unchanged to MainGraphDirections. Every method returns the NavDirections built by the main graph
 * and adds no arguments or logic, so its behaviour matches the main graph's. The private
 * constructor leaves only the companion functions usable.
 */
package cash.p.terminal.modules.subscription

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

class SubscriptionInfoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections {
            return MainGraphDirections.actionGlobalToSecurityCheck(input)
        }

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections {
            return MainGraphDirections.actionGlobalToSendFragment(input)
        }

        /**
         * sendEntryPointDestId is passed through unchanged as a raw Int destination id, so the
         * caller must supply a valid id.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type, sendEntryPointDestId: Int): NavDirections {
            return MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)
        }

        /**
         * Input is nullable here, and a null value is forwarded as is, without a default.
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
         * Unlike the other actions, this one has no global prefix in its name, yet it still
         * resolves through the main graph.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections {
            return MainGraphDirections.actionToTokenBalance(wallet)
        }
    }
}
