/*
 * Draws the AML promo as a rounded card with a title, a close icon, a description and a single
 * button. It holds no state. Which button shows depends only on amlAllowed, and every action is
 * passed up through its callback.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * Offers the AML check of received funds: allow turns it on, the close icon denies it; once
 * allowed ([amlAllowed]) the button asks again.
 */
@Composable
fun AmlCheckPromoBanner(amlAllowed: Boolean, onAllow: () -> Unit, onDeny: () -> Unit, onRetry: () -> Unit) {
    // Modifier order matters here. The first padding is the outer margin, the background fills the
    // card, and the second padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(ComposeAppTheme.colors.lawrence, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            body_leah(text = stringResource(R.string.alpha_aml_title), modifier = Modifier.weight(1f))
            // The test tag lets UI tests find the deny action.
            IconButton(onClick = onDeny, modifier = Modifier.testTag("amlPromoDeny"), content = AmlCheckPromoBannerSingletons.closeIcon)
        }
        subhead2_grey(text = stringResource(R.string.aml_check_info_description))
        // Exactly one button shows: Retry calling onRetry when amlAllowed is true, otherwise Allow
        // calling onAllow.
        if (amlAllowed) {
            ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.Button_Retry), onClick = onRetry)
        } else {
            ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.Button_Allow), onClick = onAllow)
        }
    }
}
