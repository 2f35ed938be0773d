package cash.p.terminal.navigation

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import cash.p.terminal.R
import cash.p.terminal.modules.qrscanner.QrScannerFragment

private const val RESULT_KEY = "navigation_result"

/**
 * Opens a destination or action that slides in from the right and slides back out on pop.
 */
fun NavController.slideFromRight(@IdRes resId: Int) {
    navigate(resId, null, navOptions {
        anim {
            enter = R.anim.slide_from_right
            popExit = R.anim.slide_to_right
        }
    })
}

/**
 * Opens a destination or action that slides in from the bottom and slides back down on pop.
 */
fun NavController.slideFromBottom(@IdRes resId: Int, input: Parcelable? = null) {
    navigate(resId, input?.let { bundleOf("input" to it) }, navOptions {
        anim {
            enter = R.anim.slide_from_bottom
            popExit = R.anim.slide_to_bottom
        }
    })
}

/**
 * Hands a result to the screen below this one (the previous back stack entry), for it to read
 * with [getNavigationResultX] once this one is popped.
 */
fun NavController.setNavigationResultX(result: Parcelable) {
    previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY, result)
}

/**
 * Takes the result that the screen above handed to the current entry: it is read once, then gone.
 */
fun <T : Parcelable> NavController.getNavigationResultX(): T? =
    currentBackStackEntry?.savedStateHandle?.remove<T>(RESULT_KEY)

internal const val QR_SCANNER_ERROR_KEY = "qr_scanner_error"

/**
 * Opens the QR scanner. A code that the scanner can't use reaches [onError] once this screen is
 * back in front.
 */
fun NavController.openQrScanner(title: String, showPasteButton: Boolean, openLink: Boolean, onError: (String) -> Unit) {
    val entry = currentBackStackEntry
    entry?.savedStateHandle?.getLiveData<String>(QR_SCANNER_ERROR_KEY)?.let { error ->
        error.removeObservers(entry)
        error.observe(entry) { code ->
            if (code == null) return@observe
            entry.savedStateHandle.remove<String>(QR_SCANNER_ERROR_KEY)
            onError(code)
        }
    }
    navigate(R.id.qrScannerFragment, bundleOf("input" to QrScannerFragment.Input(title, showPasteButton, openLink)))
}
