/*
 * Draws the last step of the mini app connect wizard from a FinishState. The state picks one
 * primary button, with its label and callback chosen together, and one message line under the
 * title. The success message uses body_leah and both failure messages use body_lucian. The
 * composable holds no state of its own: the caller supplies the state and all three callbacks, and
 * the spinner flag is the only thing Loading turns on.
 */
package cash.p.terminal.feature.miniapp.ui.connect.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.ui.components.MiniAppStepScaffold
import cash.p.terminal.feature.miniapp.ui.components.StepIndicatorState
import cash.p.terminal.feature.miniapp.ui.connect.FinishState
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian

/** The wizard's end: connected (open the mini app), the link expired (close), or failed (retry). */
@Composable
fun FinishStepScreen(
    finishState: FinishState,
    onOpenMiniApp: () -> Unit,
    onTryAgain: () -> Unit,
    onClose: () -> Unit,
    stepIndicatorState: StepIndicatorState,
) {
    // The label and the action come from one pair, so the button never shows one word and runs
    // another callback; the else branch covers JwtExpired and Loading, so the button closes the
    // wizard even while the spinner is showing.
    val (button, action) = when (finishState) {
        FinishState.Success -> R.string.connect_mini_app_open_mini_app to onOpenMiniApp
        is FinishState.Error -> R.string.connect_mini_app_try_again to onTryAgain
        else -> R.string.connect_mini_app_close to onClose
    }
    MiniAppStepScaffold(
        title = stringResource(R.string.connect_mini_app_step_finish),
        description = "",
        stepIndicatorState = stepIndicatorState,
        showSpinner = finishState == FinishState.Loading,
        bottomContent = {
            ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth(), title = stringResource(button), onClick = action)
        }
    ) {
        // The same top gap sits above whichever message is drawn.
        val textModifier = Modifier.padding(top = 24.dp)
        when (finishState) {
            FinishState.Success -> body_leah(text = stringResource(R.string.connect_mini_app_connection_successful), modifier = textModifier)
            FinishState.JwtExpired -> body_lucian(text = stringResource(R.string.connect_mini_app_link_expired), modifier = textModifier)
            is FinishState.Error -> body_lucian(text = stringResource(R.string.connect_mini_app_connection_failed), modifier = textModifier)
            // Loading draws no text; the scaffold's spinner stands in for the message.
            FinishState.Loading -> Unit
        }
    }
}
