/*
 * Turns typed screen inputs into NavDirections, each pairing a navigation action id from R with a
 * Bundle of arguments for that action. Each private data class holds the argument values, and its
 * arguments getter writes them into a Bundle under fixed string keys. The getter checks the
 * declared argument class at runtime: it stores the value as Parcelable if that class is
 * Parcelable, otherwise as Serializable, and throws if it is neither. Callers reach these classes
 * only through the companion functions, which return them typed as plain NavDirections.
 */
package cash.p.terminal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.modules.send.SendConfirmationFragment
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.walletconnect.AccountTypeNotSupportedDialog
import cash.p.terminal.modules.walletconnect.session.WCSessionModule
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.Wallet
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point; no instance of the
 * outer class is ever made.
 */
class MainGraphDirections private constructor() {
    /**
     * Being a data class, two directions with equal input compare equal and share a hash code.
     */
    private data class ActionGlobalToSecurityCheck(
        val input: SecurityCheckFragment.SecurityCheckInput
    ) : NavDirections {
        /**
         * The action id is fixed per class, so only the input decides the arguments produced.
         */
        override val actionId: Int = R.id.action_global_to_security_check

        /**
         * The cast is guarded by the isAssignableFrom check below, so the compiler warning is
         * silenced rather than acted on.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes made to one
                // returned Bundle do not show up in the next.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(SecurityCheckFragment.SecurityCheckInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SecurityCheckFragment.SecurityCheckInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Failure surfaces only when arguments is read, not when the direction is
                    // constructed.
                    throw UnsupportedOperationException(SecurityCheckFragment.SecurityCheckInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle holds exactly one entry, keyed "input".
                return result
            }
    }

    /**
     * Follows the same Parcelable-then-Serializable rule as the security check action, with the
     * value stored under the key "input".
     */
    private data class ActionGlobalToSendFragment(
        val input: SendFragment.Input
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_sendFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SendFragment.Input::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SendFragment.Input::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SendFragment.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The only direction here with two arguments: the type value, plus a plain Int that needs no
     * type check.
     */
    private data class ActionGlobalToSendConfirmationFragment(
        val type: SendConfirmationFragment.Type,
        val sendEntryPointDestId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_sendConfirmationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SendConfirmationFragment.Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SendConfirmationFragment.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(SendConfirmationFragment.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The destination id is written after the type branch, so it is added only when
                // the type was storable; an unsupported type throws before reaching this line.
                result.putInt("sendEntryPointDestId", this.sendEntryPointDestId)
                return result
            }
    }

    /**
     * The input is nullable, so this direction can be built with no session input at all.
     */
    private data class ActionGlobalToWcSessionFragment(
        val input: WCSessionModule.Input?
    ) : NavDirections {
        override val actionId: Int = cash.p.terminal.R.id.actionGlobalToWcSessionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WCSessionModule.Input::class.java)) {
                    // The nullable cast lets a null input through, and Bundle accepts null values,
                    // so a null input becomes a null entry under "input" rather than an exception.
                    // The class check uses the declared type, not the value, so the branch is
                    // chosen even when input is null.
                    result.putParcelable("input", this.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WCSessionModule.Input::class.java)) {
                    result.putSerializable("input", this.input as Serializable?)
                } else {
                    throw UnsupportedOperationException(WCSessionModule.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same single-argument pattern, keyed "input", for the account-type-not-supported dialog
     * action.
     */
    private data class ActionGlobalToAccountTypeNotSupportedDialog(
        val input: AccountTypeNotSupportedDialog.Input
    ) : NavDirections {
        override val actionId: Int = cash.p.terminal.R.id.actionGlobalToAccountTypeNotSupportedDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountTypeNotSupportedDialog.Input::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountTypeNotSupportedDialog.Input::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountTypeNotSupportedDialog.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same single-argument pattern, keyed "input", for the recovery phrase action.
     */
    private data class ActionGlobalToRecoveryPhraseFragment(
        val input: RecoveryPhraseFragment.Input
    ) : NavDirections {
        override val actionId: Int = cash.p.terminal.R.id.actionGlobalToRecoveryPhraseFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(RecoveryPhraseFragment.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries an Account under the key "account" instead of "input".
     */
    private data class ActionGlobalToBackupRecoveryPhraseDialog(
        val account: Account
    ) : NavDirections {
        override val actionId: Int = cash.p.terminal.R.id.actionGlobalToBackupRecoveryPhraseDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An Account that is Serializable but not Parcelable falls to the next branch. An
                // enum would also land there, since every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries a Wallet under the key "wallet" for the token balance action.
     */
    private data class ActionToTokenBalance(
        val wallet: Wallet
    ) : NavDirections {
        override val actionId: Int = cash.p.terminal.R.id.action_to_tokenBalance

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putParcelable("wallet", this.wallet as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putSerializable("wallet", this.wallet as Serializable)
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory wraps its arguments in the matching private class and exposes only the
     * NavDirections interface, so callers never depend on the concrete types.
     */
    companion object {
        /**
         * Construction does no checks; an unstorable input fails later, when the navigation
         * component reads arguments.
         */
        fun actionGlobalToSecurityCheck(input: SecurityCheckFragment.SecurityCheckInput):
                NavDirections = ActionGlobalToSecurityCheck(input)

        fun actionGlobalToSendFragment(input: SendFragment.Input): NavDirections =
            ActionGlobalToSendFragment(input)

        /**
         * sendEntryPointDestId is passed through unchanged; any Int is accepted, including zero or
         * a negative number.
         */
        fun actionGlobalToSendConfirmationFragment(type: SendConfirmationFragment.Type,
                sendEntryPointDestId: Int): NavDirections =
            ActionGlobalToSendConfirmationFragment(type, sendEntryPointDestId)

        /**
         * Accepts null, which passes through to a null "input" entry in the Bundle.
         */
        fun actionGlobalToWcSessionFragment(input: WCSessionModule.Input?): NavDirections =
            ActionGlobalToWcSessionFragment(input)

        fun actionGlobalToAccountTypeNotSupportedDialog(input: AccountTypeNotSupportedDialog.Input):
                NavDirections = ActionGlobalToAccountTypeNotSupportedDialog(input)

        fun actionGlobalToRecoveryPhraseFragment(input: RecoveryPhraseFragment.Input): NavDirections
                = ActionGlobalToRecoveryPhraseFragment(input)

        fun actionGlobalToBackupRecoveryPhraseDialog(account: Account): NavDirections =
            ActionGlobalToBackupRecoveryPhraseDialog(account)

        /**
         * Creates the token balance direction for the given wallet, using the same pattern as the
         * other factories.
         */
        fun actionToTokenBalance(wallet: Wallet): NavDirections = ActionToTokenBalance(wallet)
    }
}
