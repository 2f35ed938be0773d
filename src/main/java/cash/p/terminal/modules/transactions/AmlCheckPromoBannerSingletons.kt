/*
 * Keeps the AML promo banner's close icon and the banner itself in a fixed state as composable
 * lambdas. Because they are properties of an object, each lambda is built once and every caller
 * reuses the same instance.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

internal object AmlCheckPromoBannerSingletons {
    /**
     * A null contentDescription leaves this icon without a label for accessibility services.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = ComposeAppTheme.colors.jacob
        )
    }

    /**
     * Fixed state: amlAllowed is false and all three callbacks do nothing.
     */
    val promoBanner: @Composable () -> Unit = {
                AmlCheckPromoBanner(
                    amlAllowed = false,
                    onAllow = {},
                    onDeny = {},
                    onRetry = {}
                )
    }
}
