/*
 * Carries the one required RecoveryPhraseFragment.Input argument of the recovery-phrase screen and
 * converts it to and from the two containers the navigation library uses, a Bundle and a
 * SavedStateHandle, always under the key "input". Writing picks the Parcelable or Serializable
 * form by checking at runtime which interface Input implements. Reading checks first that the key
 * is present and then that its value is not null, and only then builds the args. Writer and reader
 * must use the same key, or fromBundle and fromSavedStateHandle throw IllegalArgumentException.
 */
package cash.p.terminal.modules.manageaccount.recoveryphrase

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RecoveryPhraseFragmentArgs(
    val input: RecoveryPhraseFragment.Input,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so an Input implementing both is stored as
        // Parcelable; if it implements neither, the method throws instead of returning a partly
        // filled Bundle.
        if (Parcelable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same type checks and key as toBundle, but writes into a SavedStateHandle, whose
     * set stores the value under "input".
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
            result.set("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
            result.set("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecoveryPhraseFragmentArgs {
            // The class loader has to be set before get, so that a parceled Input can be rebuilt
            // from this app's classes.
            bundle.setClassLoader(RecoveryPhraseFragmentArgs::class.java.getClassLoader())
            val __input : RecoveryPhraseFragment.Input?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java) || Serializable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
                    // The stored value is cast directly, so an object of another type fails here
                    // with ClassCastException rather than IllegalArgumentException.
                    __input = bundle.get("input") as RecoveryPhraseFragment.Input?
                } else {
                    throw UnsupportedOperationException(cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the constructor only ever receives a non-null Input.
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return RecoveryPhraseFragmentArgs(__input)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecoveryPhraseFragmentArgs {
            val __input : RecoveryPhraseFragment.Input?
            if (savedStateHandle.contains("input")) {
                if (Parcelable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java) || Serializable::class.java.isAssignableFrom(RecoveryPhraseFragment.Input::class.java)) {
                    __input = savedStateHandle["input"] as RecoveryPhraseFragment.Input?
                } else {
                    throw UnsupportedOperationException(cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment.Input::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return RecoveryPhraseFragmentArgs(__input)
        }
    }
}
