/*
 * Carries the optional input for the address check screen in both directions: to and from a
 * Bundle, and to and from a SavedStateHandle. The value is always stored under the key "input".
 * The to-methods write it and the from-methods read it back, and a missing key reads back as null.
 * On write, Parcelable is tested before Serializable, so a type that is both is stored as
 * Parcelable.
 */
package cash.p.terminal.modules.settings.addresschecker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddressCheckFragmentArgs(
    val input: AddressCheckFragment.Input? = null
) : NavArgs {
    /**
     * Suppression is needed because the compiler cannot prove that Input is Parcelable or
     * Serializable, yet the runtime check just above each cast guards it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Input is neither Parcelable nor Serializable, neither branch runs and the key stays
        // absent. A later fromBundle then returns null input rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java)) {
            result.putParcelable("input", this.input as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java)) {
            result.putSerializable("input", this.input as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java)) {
            result.set("input", this.input as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java)) {
            result.set("input", this.input as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressCheckFragmentArgs {
            // The class loader is set before reading so that a parcelled Input class can be
            // resolved when the Bundle unparcels it.
            bundle.classLoader = AddressCheckFragmentArgs::class.java.classLoader
            val __input : AddressCheckFragment.Input?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java)) {
                    __input = bundle.get("input") as AddressCheckFragment.Input?
                } else {
                    // This throws only when the key exists but Input's class supports neither
                    // form. An absent key never reaches this point.
                    throw UnsupportedOperationException(AddressCheckFragment.Input::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __input  = null
            }
            return AddressCheckFragmentArgs(__input)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressCheckFragmentArgs {
            // This reads the same way as fromBundle, but it needs no class loader because
            // SavedStateHandle returns stored objects directly.
            val __input : AddressCheckFragment.Input?
            if (savedStateHandle.contains("input")) {
                if (Parcelable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressCheckFragment.Input::class.java)) {
                    __input = savedStateHandle.get<AddressCheckFragment.Input?>("input")
                } else {
                    throw UnsupportedOperationException(AddressCheckFragment.Input::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __input  = null
            }
            return AddressCheckFragmentArgs(__input)
        }
    }
}
