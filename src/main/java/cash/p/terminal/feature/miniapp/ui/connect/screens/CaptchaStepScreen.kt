/*
 * Renders the captcha step: a minutes-and-seconds countdown, the code input, a refresh action and
 * a send button, all disabled while the address is being submitted. After a failed submit, the
 * send button gives way to an error message and a retry button that calls onRetryFinalize instead
 * of sending the code again. The send button enables only once the code has CODE_LENGTH
 * characters.
 */
package cash.p.terminal.feature.miniapp.ui.connect.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.ui.components.CaptchaCodeInput
import cash.p.terminal.feature.miniapp.ui.components.MiniAppStepScaffold
import cash.p.terminal.feature.miniapp.ui.components.StepIndicatorState
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.headline1_leah

/**
 * Step 4: the code that the messenger shows, its remaining lifetime ([timeLeft] seconds) and a
 * refresh button for a new one. [selectedOption] names a captcha option where the mini app offers
 * some; this one offers none.
 */
@Composable
fun CaptchaStepScreen(
    selectedOption: String?,
    timeLeft: Int,
    input: String,
    inputError: String?,
    showNetworkError: Boolean,
    isFinalizing: Boolean,
    isFinalizeError: Boolean,
    onSelectOption: (String) -> Unit,
    onInputChange: (String) -> Unit,
    onContinue: () -> Unit,
    onRetryFinalize: () -> Unit,
    stepState: StepIndicatorState,
    onRefresh: () -> Unit = {},
) {
    MiniAppStepScaffold(
        title = stringResource(R.string.connect_mini_app_step_4),
        description = stringResource(R.string.connect_mini_app_step_4_description),
        stepIndicatorState = stepState,
        showSpinner = isFinalizing,
        bottomContent = {
            if (isFinalizeError) {
                // Shown only after a submit failure; the retry resubmits without a new captcha.
                body_lucian(text = stringResource(R.string.connect_mini_app_connection_failed), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                VSpacer(12.dp)
                ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.connect_mini_app_try_again), onClick = onRetryFinalize)
            } else {
                // Enabled only with exactly CODE_LENGTH characters entered and no submit running.
                ButtonPrimaryYellow(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.connect_mini_app_captcha_send),
                    enabled = input.length == CODE_LENGTH && !isFinalizing,
                    onClick = onContinue
                )
            }
        }
    ) {
        Column(Modifier.padding(top = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Shows minutes and zero-padded seconds: 75 appears as 1:15 and 5 as 0:05.
            headline1_leah(text = "%d:%02d".format(timeLeft / 60, timeLeft % 60), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            VSpacer(16.dp)
            // The keyboard's done action also calls onContinue; the view model then checks the
            // timer before any request.
            CaptchaCodeInput(
                code = input,
                onCodeChange = onInputChange,
                onDone = onContinue,
                isError = inputError != null,
                errorMessage = inputError,
                enabled = !isFinalizing,
                codeLength = CODE_LENGTH
            )
            VSpacer(8.dp)
            // Disabled during a submit, so a refresh cannot clear the input while the address is
            // being sent.
            TextButton(onClick = onRefresh, enabled = !isFinalizing, content = ComposableSingletonsCaptchaStepScreenKt.refreshButtonContent)
            // Covers network errors from loading or verifying the captcha; submit failures use the
            // bottom message instead.
            if (showNetworkError) {
                body_lucian(text = stringResource(R.string.connect_mini_app_connection_failed), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * Used both by the send button's length check and by the input's length.
 */
private const val CODE_LENGTH = 5
