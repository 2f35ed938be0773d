/*
 * Reads a code through the injected camera once when the screen opens and again on each tap of
 * Scan, and from the clipboard when the opener asks for a Paste button. Every code goes through
 * handle. handle then either opens the code as a link in another app or writes it into the
 * previous back stack entry's saved state under QR_SCANNER_ERROR_KEY. Either way, the screen
 * leaves.
 */
package cash.p.terminal.modules.qrscanner

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.navigation.QR_SCANNER_ERROR_KEY
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.VSpacer
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

/**
 * Reads a QR code with the camera (or, where shown, from the clipboard). A code that is a link
 * opens as one; any other code is handed back to the opener as an error.
 */
class QrScannerFragment : BaseComposeFragment() {

    private val camera by inject<QrCodeCamera>()

    @Composable
    override fun GetContent(navController: NavController) {
        // With no arguments the screen gets an empty title, no Paste button and never opens links,
        // so every code is handed back.
        val input = arguments?.let { BundleCompat.getParcelable(it, "input", Input::class.java) } ?: Input("", false, false)
        val context = LocalContext.current
        val onCode = { code: String -> handle(navController, context, input, code) }
        // Keyed on Unit, so this read starts only once per entry into the composition. A null
        // result does nothing and the screen stays open.
        LaunchedEffect(Unit) { camera.read()?.let(onCode) }
        Column {
            AppBar(title = input.title, navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) })
            VSpacer(24.dp)
            val buttonModifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()
            ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.qr_scanner_scan), onClick = { camera.read()?.let(onCode) })
            if (input.showPasteButton) {
                VSpacer(12.dp)
                // Only the first clip item is taken, as text. An empty clipboard or a clip with no
                // text does nothing.
                ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.Button_Paste), onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.let(onCode)
                })
            }
        }
    }

    private fun handle(navController: NavController, context: Context, input: Input, code: String) {
        // A link needs both a scheme and a host. An opaque value such as "abc:def" has a scheme
        // but no host, so it is handed back, not opened. Trimming only affects this test; the
        // untrimmed code is what goes back.
        val link = Uri.parse(code.trim()).takeIf { it.scheme != null && it.host != null }
        if (link == null || !input.openLink) {
            // Written before popping, so the entry that opened the scanner can read it once it is
            // on top again. With no previous entry nothing is written, but the screen still
            // closes.
            navController.previousBackStackEntry?.savedStateHandle?.set(QR_SCANNER_ERROR_KEY, code)
            navController.popBackStack()
            return
        }
        // Popped before the link opens, so the scanner closes even when no app can take the link.
        navController.popBackStack()
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, link))
        } catch (e: ActivityNotFoundException) {
            // no app on the device can open the link
        }
    }

    @Parcelize
    data class Input(val title: String, val showPasteButton: Boolean, val openLink: Boolean) : Parcelable
}
