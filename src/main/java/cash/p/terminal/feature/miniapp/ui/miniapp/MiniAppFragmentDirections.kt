/*
 * Lets code in this screen build navigation actions that are defined on the main graph. Each
 * method passes its arguments unchanged to the matching `MainGraphDirections` method and returns
 * that method's `NavDirections`, so destinations and argument handling stay defined in one place
 * and calling through this class reaches the same screens as calling the main graph directly.
 */
package cash.p.terminal.feature.miniapp.ui.miniapp

import androidx.annotation.CheckResult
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
 * The private constructor and the static-style companion mean this class is never instantiated; it
 * only groups the factory methods.
 */
class MiniAppFragmentDirections private constructor() {

    companion object {

        @CheckResult
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections {
            return MainGraphDirections.actionGlobalToSecurityCheck(input)
        }

        @CheckResult
        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections {
            return MainGraphDirections.actionGlobalToSendFragment(input)
        }

        /**
         * `sendEntryPointDestId` is an `Int` destination id, passed through to the main graph
         * together with the confirmation type.
         */
        @CheckResult
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections {
            return MainGraphDirections.actionGlobalToSendConfirmationFragment(
                type,
                sendEntryPointDestId
            )
        }

        @CheckResult
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections {
            return MainGraphDirections.actionGlobalToWcSessionFragment(input)
        }

        @CheckResult
        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections {
            return MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)
        }

        @CheckResult
        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections {
            return MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)
        }

        @CheckResult
        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections {
            return MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)
        }

        @CheckResult
        fun actionToTokenBalance(wallet: Wallet): NavDirections {
            return MainGraphDirections.actionToTokenBalance(wallet)
        }
    }
}
