/*
 * Converts the safety-rules screen's single required argument, `input`, between a typed object and
 * the Bundle or SavedStateHandle that navigation passes around. The two writers store it under the
 * key "input", choosing Parcelable or Serializable storage by inspecting the Input class at
 * runtime. The two readers look up that same key, so the key string must match in all four places.
 * Readers reject an absent key or a null value with IllegalArgumentException, since the argument
 * has no default.
 */
package cash.p.terminal.modules.manageaccount.safetyrules

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SafetyRulesFragmentArgs(
    val input: SafetyRulesModule.Input
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable; the test is on the declared class, not the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            // Reached only when Input implements neither interface; no Bundle is returned in that
            // case.
            throw UnsupportedOperationException(SafetyRulesModule.Input::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
            result.set("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
            result.set("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(SafetyRulesModule.Input::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SafetyRulesFragmentArgs {
            // Bundle uses this class loader when unparcelling, letting it resolve the Input class
            // when the value is read below.
            bundle.setClassLoader(SafetyRulesFragmentArgs::class.java.getClassLoader())
            val __input : SafetyRulesModule.Input?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java) ||
                    Serializable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
                    // The cast targets the nullable type so a stored null reaches the explicit
                    // check below instead of failing here.
                    __input = bundle.get("input") as SafetyRulesModule.Input?
                } else {
                    throw UnsupportedOperationException(SafetyRulesModule.Input::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Without a declared default, an absent key cannot be filled in, so construction
                // fails.
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return SafetyRulesFragmentArgs(__input)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SafetyRulesFragmentArgs {
            val __input : SafetyRulesModule.Input?
            if (savedStateHandle.contains("input")) {
                if (Parcelable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java) ||
                    Serializable::class.java.isAssignableFrom(SafetyRulesModule.Input::class.java)) {
                    // Reads the same key that toSavedStateHandle writes, with the same
                    // Parcelable-or-Serializable requirement as fromBundle.
                    __input = savedStateHandle.get<SafetyRulesModule.Input?>("input")
                } else {
                    throw UnsupportedOperationException(SafetyRulesModule.Input::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return SafetyRulesFragmentArgs(__input)
        }
    }
}
