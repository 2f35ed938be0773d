/*
 * Draws the back arrow as an icon button tinted in the accent colour, with the localized Back
 * label as its content description; the tap only goes to onClick, so the caller decides where to
 * go.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The app bar's back arrow.
 */
@Composable
fun HsBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.Button_Back),
            tint = ComposeAppTheme.colors.jacob,
        )
    }
}
