/*
 * Holds composable lambdas kept as single shared values: a themed close icon and a sample
 * rendering of NetworkFeeWarningContent filled with fixed TRON values.
 */
package cash.p.terminal.modules.send.fee

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import cash.p.terminal.R
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

object ComposableSingletonsNetworkFeeWarningScreen {
    /**
     * With a null content description, accessibility services treat the icon as decorative; its
     * tint comes from the theme's jacob color.
     */
    internal val closeIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = ComposeAppTheme.colors.jacob
        )
    }

    /**
     * Both callbacks are no-ops, so its buttons do nothing.
     */
    internal val networkFeeWarningPreview: @Composable (() -> Unit) = {
        NetworkFeeWarningContent(
            networkName = "TRON",
            feeAmount = "13.3735 TRX",
            balanceThreshold = "50 TRX",
            feeCoinCode = "TRX",
            onCancel = {},
            onActivate = {}
        )
    }
}
