/*
 * Lays out a titled, rounded card listing the options of a Select. It holds no state: a choice
 * neither changes select nor closes the dialog. The caller updates the selection and stops
 * composing AlertGroup to hide it.
 */
package cash.p.terminal.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cash.p.terminal.strings.helpers.WithTranslatableTitle
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * A dialog that lists the options of [select] by title, the selected one in the accent colour.
 * A tap on an option hands it to [onSelect]; a tap outside calls [onDismiss].
 */
@Composable
fun <T : WithTranslatableTitle> AlertGroup(
    @StringRes title: Int,
    select: Select<T>,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // A back press also goes to onDismiss. The Dialog stays up for as long as this composable
    // remains in composition.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(ComposeAppTheme.colors.lawrence, RoundedCornerShape(16.dp))
                .padding(vertical = 8.dp)
        ) {
            subhead1_grey(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                textAlign = TextAlign.Center,
            )
            select.options.forEach { option ->
                RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = { onSelect(option) }) {
                    // The selected option is matched by equals, so an option equal to
                    // select.selected is highlighted even if it is a different instance. If none
                    // matches, no row is highlighted.
                    if (option == select.selected) {
                        Text(
                            text = option.title.getString(),
                            style = ComposeAppTheme.typography.body,
                            color = ComposeAppTheme.colors.jacob,
                        )
                    } else {
                        body_leah(text = option.title.getString())
                    }
                }
            }
        }
    }
}
