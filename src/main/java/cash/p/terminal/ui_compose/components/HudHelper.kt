/*
 * Shows short toast messages from a string resource, using the context of the given view.
 */
package cash.p.terminal.ui_compose.components

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short messages over the screen.
 */
object HudHelper {
    fun showErrorMessage(contenView: View, @StringRes resId: Int) {
        // Error and success messages look the same: both are short toasts.
        Toast.makeText(contenView.context, resId, Toast.LENGTH_SHORT).show()
    }

    fun showSuccessMessage(contenView: View, @StringRes resId: Int) {
        Toast.makeText(contenView.context, resId, Toast.LENGTH_SHORT).show()
    }
}
