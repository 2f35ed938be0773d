/*
 * Builds the NavDirections for leaving the recovery-phrase screen, each one an action id plus an
 * argument Bundle. The safety-rules action is the only one built here, through the private
 * ActionToSafetyRules, which packs its SafetyRulesModule.Input under "input" each time arguments
 * is read. Every other factory passes its parameters unchanged to the matching action in
 * cash.p.terminal.MainGraphDirections. The private constructor leaves the companion factories as
 * the only way in.
 */
package cash.p.terminal.modules.manageaccount.recoveryphrase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cash.p.terminal.R
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesModule
import cash.p.terminal.modules.send.SendConfirmationFragment
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.walletconnect.AccountTypeNotSupportedDialog
import cash.p.terminal.modules.walletconnect.session.WCSessionModule
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.Wallet
import java.io.Serializable

class RecoveryPhraseFragmentDirections private constructor() {
    /**
     * As a data class it gets equals and hashCode from input, so two directions built with equal
     * inputs compare equal.
     */
    private data class ActionToSafetyRules(
        val input: SafetyRulesModule.Input,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSafetyRules

        /**
         * A new Bundle is built on every read, and its Parcelable-then-Serializable check matches
         * RecoveryPhraseFragmentArgs.toBundle, so the target screen must read the same "input"
         * key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SafetyRulesModule.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type, so callers never depend on the private class.
         */
        fun actionToSafetyRules(input: SafetyRulesModule.Input): NavDirections =
            cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragmentDirections.ActionToSafetyRules(input)

        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToSendFragment(input)

        /**
         * Both values are passed through unchanged, and this file does no check on
         * sendEntryPointDestId.
         */
        fun actionGlobalToSendConfirmationFragment(
            type: SendConfirmationFragment.Type,
            sendEntryPointDestId: Int,
        ): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * The input is nullable and is passed on as it is, so unlike the other factories this
         * action can be built without an input.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(input)

        /**
         * Lets the recovery-phrase screen open another copy of itself through the global action,
         * for example with a different Input.
         */
        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
            cash.p.terminal.MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Its name lacks the Global prefix, but like the others it delegates to
         * MainGraphDirections rather than to an action defined here.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections =
            cash.p.terminal.MainGraphDirections.actionToTokenBalance(wallet)
    }
}
