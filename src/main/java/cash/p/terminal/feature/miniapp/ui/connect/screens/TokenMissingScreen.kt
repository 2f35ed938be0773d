/*
 * Renders the first step of connecting a mini app, in two states: a check in progress and a result
 * that lists the missing tokens. Both composables delegate the title, description, step indicator
 * and spinner to MiniAppStepScaffold and supply only the body. In the missing-tokens state, the
 * single isAddingTokens flag both shows the scaffold spinner and disables the add button, so the
 * two stay in sync. The caller owns that flag and must flip it around the work started by
 * onAddClick.
 */
package cash.p.terminal.feature.miniapp.ui.connect.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.ui.components.MiniAppStepScaffold
import cash.p.terminal.feature.miniapp.ui.components.StepDescriptionStyle
import cash.p.terminal.feature.miniapp.ui.components.StepIndicatorState
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * Screen showing which tokens are missing with an "Add tokens" button.
 *
 * @param allTokensText All tokens description (e.g., "Pirate BNB, Pirate JETTON, Cosanta BNB")
 * @param missingTokenNames List of missing token display names
 * @param isAddingTokens Whether adding is in progress
 * @param onAddClick Callback when "Add tokens" is clicked
 */
@Composable
fun TokenMissingScreen(
    allTokensText: String,
    missingTokenNames: List<String>,
    isAddingTokens: Boolean,
    onAddClick: () -> Unit,
    stepIndicatorState: StepIndicatorState,
    modifier: Modifier = Modifier,
) {
    // Joins the names into one string for the message; for example, ["Pirate BNB", "Cosanta BNB"]
    // becomes "Pirate BNB, Cosanta BNB". An empty list yields an empty string, so the message is
    // shown with nothing inserted.
    val missingTokensText = missingTokenNames.joinToString(", ")
    // The progress badge is forced off here, so the only progress cue is the spinner, which is
    // driven by isAddingTokens.
    MiniAppStepScaffold(
        title = stringResource(R.string.connect_mini_app_step_1),
        description = stringResource(R.string.connect_mini_app_checking_tokens, allTokensText),
        descriptionStyle = StepDescriptionStyle.Grey,
        stepIndicatorState = stepIndicatorState,
        showSpinner = isAddingTokens,
        showProgressBadge = false,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the 3f spacer at the bottom split the leftover height 1:3, which
            // places the content in the upper part of the column. For example, 400dp of free space
            // gives 100dp above and 300dp below.
            Spacer(modifier = Modifier.weight(1f))

            // A 100dp circular steel backdrop holds a 48dp grey sync-error icon. The icon has no
            // content description, so screen readers skip it.
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .background(ComposeAppTheme.colors.steel10),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    modifier = Modifier.size(48.dp),
                    painter = painterResource(cash.p.terminal.resources.R.drawable.ic_sync_error),
                    contentDescription = null,
                    tint = ComposeAppTheme.colors.grey
                )
            }

            VSpacer(24.dp)

            subhead1_grey(
                text = stringResource(R.string.connect_mini_app_missing_tokens, missingTokensText),
                textAlign = TextAlign.Center,
            )

            // Disabling the button while isAddingTokens is true stops repeated taps from starting
            // the add action again before the current one finishes.
            ButtonPrimaryYellow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                title = stringResource(R.string.connect_mini_app_add_tokens),
                enabled = !isAddingTokens,
                onClick = onAddClick
            )

            // Offset weight
            Spacer(modifier = Modifier.weight(3f))
        }
    }
}

/**
 * Shows the same step-one title with a spinner that is always on and an empty body. The step
 * indicator defaults to null, so callers may omit it.
 */
@Composable
fun TokenCheckingScreen(
    stepIndicatorState: StepIndicatorState? = null,
    modifier: Modifier = Modifier,
) {
    // Unlike TokenMissingScreen, the description uses a fixed token list rather than a
    // caller-supplied one. The bottomContent and body lambdas are both empty, so only the
    // scaffold's own parts appear.
    MiniAppStepScaffold(
        stepIndicatorState = stepIndicatorState,
        title = stringResource(R.string.connect_mini_app_step_1),
        description = stringResource(
            R.string.connect_mini_app_checking_tokens,
            "Pirate JETTON, Cosanta BNB, Pirate BNB"
        ),
        descriptionStyle = StepDescriptionStyle.Grey,
        modifier = modifier,
        showSpinner = true,
        bottomContent = {},
    ) {}
}

// Previews

@Preview(name = "Missing Tokens - iOS")
@Composable
private fun TokenMissingScreenPreview() {
    // Previews the idle missing-tokens state, in which two of the three listed tokens are missing
    // and the button is enabled.
    ComposeAppTheme {
        TokenMissingScreen(
            allTokensText = "Pirate JETTON, Cosanta BNB, Pirate BNB",
            missingTokenNames = listOf("Pirate BNB", "Cosanta BNB"),
            isAddingTokens = false,
            onAddClick = {},
            stepIndicatorState = StepIndicatorState(1, 1),
        )
    }
}

/**
 * Previews the checking state with its default null step indicator.
 */
@Preview(name = "Checking Tokens")
@Composable
private fun TokenCheckingScreenPreview() {
    ComposeAppTheme {
        TokenCheckingScreen()
    }
}
