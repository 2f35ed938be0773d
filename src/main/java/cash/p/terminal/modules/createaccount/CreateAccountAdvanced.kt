/*
 * Supplies the content of a tappable row: a one-line passphrase terms title that takes all free
 * width, then a 20 dp right arrow at the end.
 */
package cash.p.terminal.modules.createaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.body_leah

/**
 * The RowScope receiver makes Modifier.weight available, so the title shrinks and ends with an
 * ellipsis instead of pushing the arrow out of the row.
 */
val passphraseTermsRow: @Composable RowScope.() -> Unit = {
    body_leah(
        text = stringResource(R.string.passphrase_terms_title),
        modifier = Modifier.weight(1f),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    Image(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}
