/*
 * Moves the connect screen's single optional input between Bundle or SavedStateHandle form and a
 * typed args object, always under the key "input". toBundle and toSavedStateHandle write the
 * value, and fromBundle and fromSavedStateHandle read it back. The reading functions require the
 * key to exist but accept a null value stored under it.
 */
package cash.p.terminal.feature.miniapp.ui.connect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ConnectMiniAppFragmentArgs(
  public val input: ConnectMiniAppDeeplinkInput?,
) : NavArgs {
  /**
   * ConnectMiniAppDeeplinkInput implements Parcelable, so the first branch is the one that runs
   * and the value is stored with putParcelable. A null input is stored as a null entry, so the key
   * is still present.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java)) {
      result.putParcelable("input", this.input as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java)) {
      result.putSerializable("input", this.input as Serializable?)
    } else {
      // This error is raised only if the input type were neither Parcelable nor Serializable.
      throw UnsupportedOperationException(ConnectMiniAppDeeplinkInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java)) {
      result.set("input", this.input as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java)) {
      result.set("input", this.input as Serializable?)
    } else {
      throw UnsupportedOperationException(ConnectMiniAppDeeplinkInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConnectMiniAppFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's own
      // ConnectMiniAppDeeplinkInput class.
      bundle.setClassLoader(ConnectMiniAppFragmentArgs::class.java.classLoader)
      val __input : ConnectMiniAppDeeplinkInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java)) {
          // The cast accepts null, so a Bundle holding "input" mapped to null produces args with
          // input == null.
          __input = bundle.get("input") as ConnectMiniAppDeeplinkInput?
        } else {
          throw UnsupportedOperationException(ConnectMiniAppDeeplinkInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Presence of the key, not a non-null value, is what is required. A Bundle written by
        // toBundle with input == null passes, but an empty Bundle throws here.
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return ConnectMiniAppFragmentArgs(__input)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectMiniAppFragmentArgs {
      // This mirrors fromBundle: SavedStateHandle.contains checks the key, and get returns null if
      // null was stored.
      val __input : ConnectMiniAppDeeplinkInput?
      if (savedStateHandle.contains("input")) {
        if (Parcelable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ConnectMiniAppDeeplinkInput::class.java)) {
          __input = savedStateHandle.get<ConnectMiniAppDeeplinkInput?>("input")
        } else {
          throw UnsupportedOperationException(ConnectMiniAppDeeplinkInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return ConnectMiniAppFragmentArgs(__input)
    }
  }
}
