/*
 * Carries the single required argument of the security check screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "input". Writing checks at runtime which interface
 * SecurityCheckInput implements, and reading accepts the value only when one of Parcelable or
 * Serializable matches. Both read paths reject a missing key or a null value with
 * IllegalArgumentException, so every caller must supply a non-null input. The key string must stay
 * identical across all four methods for a write followed by a read to return the same input.
 */
package cash.p.terminal.modules.send.securitycheck

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SecurityCheckFragmentArgs(
    val input: cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput,
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored as a
     * Parcelable. A type that implements neither throws before any Bundle is returned.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same Parcelable-first order, but stores the value through
     * SavedStateHandle.set instead of a typed Bundle put.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java)) {
            result.set("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java)) {
            result.set("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecurityCheckFragmentArgs {
            // The class loader is set before reading so that the parcelled input can be rebuilt
            // with this app's classes when the Bundle is unmarshalled.
            bundle.classLoader = SecurityCheckFragmentArgs::class.java.classLoader
            val __input : cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java) || Serializable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java)) {
                    // bundle.get returns an untyped object. The cast to the nullable type lets a
                    // stored null pass here so the explicit null check below reports it.
                    __input = bundle.get("input") as cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput?
                } else {
                    throw UnsupportedOperationException(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from the missing-key
                // case in the outer else branch.
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return SecurityCheckFragmentArgs(__input)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecurityCheckFragmentArgs {
            val __input : cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput?
            if (savedStateHandle.contains("input")) {
                if (Parcelable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java) || Serializable::class.java.isAssignableFrom(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java)) {
                    __input = savedStateHandle.get<cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput?>("input")
                } else {
                    throw UnsupportedOperationException(cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment.SecurityCheckInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a stored null is rejected even though the key exists.
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return SecurityCheckFragmentArgs(__input)
        }
    }
}
