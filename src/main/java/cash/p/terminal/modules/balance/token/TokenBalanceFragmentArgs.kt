/*
 * Carries the one required Wallet argument for the token balance screen, stored under the key
 * "wallet", between a typed object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value out, and fromBundle and fromSavedStateHandle read it back.
 * Every path checks at runtime whether Wallet implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. The readers also reject a missing key or
 * a null value, so a built instance always holds a Wallet.
 */
package cash.p.terminal.modules.balance.token

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cash.p.terminal.wallet.Wallet
import java.io.Serializable

data class TokenBalanceFragmentArgs(
    val wallet: Wallet,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Wallet implementing both interfaces is stored as
        // Parcelable. The check is on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putParcelable("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putSerializable("wallet", this.wallet as Serializable)
        } else {
            // Reached only when Wallet implements neither interface; nothing is returned in that
            // case.
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Serializable)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TokenBalanceFragmentArgs {
            // Sets the class loader before any read, so the Bundle can rebuild the Wallet class
            // from this app's loader.
            bundle.classLoader = TokenBalanceFragmentArgs::class.java.classLoader
            val __wallet : Wallet?
            if (bundle.containsKey("wallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // If the value stored under "wallet" is not a Wallet, this cast throws
                    // ClassCastException instead of IllegalArgumentException.
                    __wallet = bundle.get("wallet") as Wallet?
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected the same way as a missing key, so the
                // non-null constructor parameter is always met.
                if (__wallet == null) {
                    throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
            }
            return TokenBalanceFragmentArgs(__wallet)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TokenBalanceFragmentArgs {
            val __wallet : Wallet?
            if (savedStateHandle.contains("wallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // The value's type comes from the declared Wallet? variable, and unlike
                    // fromBundle there is no class-loader step first.
                    __wallet = savedStateHandle["wallet"]
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wallet == null) {
                    throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
            }
            return TokenBalanceFragmentArgs(__wallet)
        }
    }
}
