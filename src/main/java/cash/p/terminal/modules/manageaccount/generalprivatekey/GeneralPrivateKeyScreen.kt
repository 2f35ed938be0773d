/*
 * Shows a private key in one framed row, with a back button and a copy button. Copying puts the
 * key on the clipboard and shows a copied message. The caller supplies the key, the title and the
 * NavController.
 */
package cash.p.terminal.modules.manageaccount.generalprivatekey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HudHelper
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.subhead2_leah

/**
 * A private key under its title, with a button that copies it to the clipboard.
 */
@Composable
fun GeneralPrivateKeyScreen(navController: NavController, privateKey: String, title: String) {
    // Read during composition because the click handler below is not composable and cannot read
    // composition locals.
    val clipboard = LocalClipboardManager.current
    // The view anchors the copied message.
    val view = LocalView.current
    Column {
        AppBar(
            title = title,
            navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
        )
        VSpacer(12.dp)
        // A one-element list makes the framed section draw a single row that holds the key.
        CellUniversalLawrenceSection(listOf(privateKey), showFrame = true) { key ->
            RowUniversal(modifier = Modifier.padding(horizontal = 16.dp)) {
                subhead2_leah(text = key)
            }
        }
        VSpacer(24.dp)
        // Copies on the first tap, with no confirmation step.
        ButtonPrimaryYellow(
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            title = stringResource(R.string.Button_Copy),
            onClick = {
                clipboard.setText(AnnotatedString(privateKey))
                HudHelper.showSuccessMessage(view, R.string.Hud_Text_Copied)
            }
        )
    }
}
