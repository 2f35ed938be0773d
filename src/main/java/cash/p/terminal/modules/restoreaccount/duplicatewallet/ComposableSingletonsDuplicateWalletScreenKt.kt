/*
 * Shared composable lambdas for the duplicate-wallet screen are kept in a singleton object: a row
 * body for the passphrase terms entry and a preview of the whole screen. The row lambda has a
 * RowScope receiver, which is what lets it use weight; it must be passed to a row that supplies
 * that scope.
 */
package cash.p.terminal.modules.restoreaccount.duplicatewallet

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
 * The object's vals are created once and reused, so each recomposition gets the same lambda
 * instance.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDuplicateWalletScreenKt {

    // Row content: passphrase terms title with a trailing arrow
    internal val passphraseTermsRowContent: @Composable RowScope.() -> Unit = {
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

    /**
     * The flag and the eight no-op callbacks are passed by position, so they must stay in the same
     * order as DuplicateWalletScreen's parameters. The sample state uses an empty passphrase with
     * isOptional set to true.
     */
    internal val previewContent: @Composable () -> Unit = {
        val uiState = DuplicateWalletUiState(
            name = "My Wallet",
            newAccount = true,
            passphrase = "",
            isOptional = true
        )
        DuplicateWalletScreen(
            uiState,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
