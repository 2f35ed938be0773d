/*
 * Holds one composable lambda that draws the download icon, tinted from the app theme, with the
 * save-to-gallery text as its content description.
 */
package cash.p.terminal.feature.logging.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cash.p.terminal.feature.logging.R
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

internal object ComposableSingletonsLoggingDetailScreenKt {

    /**
     * As a property of an object, it is built once and every caller shares the same lambda
     * instance.
     */
    val saveToGalleryIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_download_24),
            contentDescription = stringResource(R.string.auth_detail_save_to_gallery),
            tint = ComposeAppTheme.colors.claude,
        )
    }
}
