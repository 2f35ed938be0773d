/*
 * Keeps ready-made composable lambdas that draw CaptchaStepScreen in fixed states and a refresh
 * button label. Each screen lambda passes constant values and no-op callbacks, so nothing it draws
 * can change state. The lambdas are vals on one object, so each is built once and reused wherever
 * it is referenced.
 */
package cash.p.terminal.feature.miniapp.ui.connect.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.ui.components.rememberStepIndicatorState
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * Suppresses two naming checks for the object and property names used here.
 */
@Suppress("ObjectPropertyName", "ktlint:standard:function-naming")
internal object ComposableSingletonsCaptchaStepScreenKt {

    // Preview content for CaptchaStepScreen; each one builds its own
    // four-step indicator state.
    internal val captchaStepScreenWaiting: @Composable () -> Unit = {
        CaptchaStepScreen(
            selectedOption = null, timeLeft = 300, input = "",
            inputError = null, showNetworkError = true,
            isFinalizing = false, isFinalizeError = false,
            onSelectOption = {}, onInputChange = {}, onContinue = {},
            onRetryFinalize = {},
            stepState = rememberStepIndicatorState(4)
        )
    }

    /**
     * Shows a partly typed code ("A7K") while time is still left, with no input or network error.
     */
    internal val captchaStepScreenWithCode: @Composable () -> Unit = {
        CaptchaStepScreen(
            selectedOption = null, timeLeft = 120, input = "A7K",
            inputError = null, showNetworkError = false,
            isFinalizing = false, isFinalizeError = false,
            onSelectOption = {}, onInputChange = {}, onContinue = {},
            onRetryFinalize = {},
            stepState = rememberStepIndicatorState(4)
        )
    }

    /**
     * Shows a rejected code: time left is 0 and inputError carries the message, alongside a
     * five-character input.
     */
    internal val captchaStepScreenWrongCode: @Composable () -> Unit = {
        CaptchaStepScreen(
            selectedOption = null, timeLeft = 0, input = "A7K9Q",
            inputError = "Wrong code, please try again", showNetworkError = false,
            isFinalizing = false, isFinalizeError = false,
            onSelectOption = {}, onInputChange = {}, onContinue = {},
            onRetryFinalize = {},
            stepState = rememberStepIndicatorState(4)
        )
    }

    /**
     * Shows the finalize failure state with isFinalizeError set and empty input. Its retry
     * callback does nothing.
     */
    internal val captchaStepScreenError: @Composable () -> Unit = {
        CaptchaStepScreen(
            selectedOption = null, timeLeft = 0, input = "",
            inputError = null, showNetworkError = false,
            isFinalizing = false, isFinalizeError = true,
            onSelectOption = {}, onInputChange = {}, onContinue = {},
            onRetryFinalize = {},
            stepState = rememberStepIndicatorState(4)
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed as the content of a row-based button. The
     * icon's 8.dp end padding spaces it from the label. Both use the theme's grey, and maxLines =
     * 1 keeps the label on a single line.
     */
    internal val refreshButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_refresh_20), contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = ComposeAppTheme.colors.grey)
        Text(
            text = stringResource(R.string.connect_mini_app_captcha_update),
            color = ComposeAppTheme.colors.grey,
            maxLines = 1)
    }
}
