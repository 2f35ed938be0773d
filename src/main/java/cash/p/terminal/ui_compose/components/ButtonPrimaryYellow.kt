/*
 * Draws the main action button as a 50dp-high button with the theme's colours and a one-line
 * title. The fixed height is chained after the caller's modifier.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The screen's main action: dark text on the yellow accent, grey while disabled.
 */
@Composable
fun ButtonPrimaryYellow(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = ComposeAppTheme.colors.jacob,
            contentColor = ComposeAppTheme.colors.claude,
            disabledContainerColor = ComposeAppTheme.colors.steel20,
            disabledContentColor = ComposeAppTheme.colors.grey50,
        ),
    ) {
        // A title too long for one line ends in an ellipsis.
        Text(
            text = title,
            style = ComposeAppTheme.typography.subhead1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
