/*
 * Provides the common layout for every connect wizard step. It has an optional segmented progress
 * bar, a title and description, a content area that fills the remaining height and a bottom slot
 * for buttons. Steps pass their number through rememberStepIndicatorState, which always uses
 * MINI_APP_STEP_COUNT as the total.
 */
package cash.p.terminal.feature.miniapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.components.title3_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** How a step's description shows. */
enum class StepDescriptionStyle { Default, Grey }

/** The connect wizard's step [currentStep] of [stepCount]. */
data class StepIndicatorState(val currentStep: Int, val stepCount: Int)

/** The wizard's five steps; this build shows 1 (wallet, tokens), 4 (captcha) and 5 (finish). */
const val MINI_APP_STEP_COUNT = 5

/**
 * The state is rebuilt only when currentStep changes, so recomposition keeps passing the same
 * instance.
 */
@Composable
fun rememberStepIndicatorState(currentStep: Int): StepIndicatorState =
    remember(currentStep) { StepIndicatorState(currentStep, MINI_APP_STEP_COUNT) }

/**
 * A step of the connect wizard: the step indicator, title and description, the step's content in
 * the space left (with a spinner over it while [showSpinner]) and [bottomContent] below.
 */
@Composable
fun MiniAppStepScaffold(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    descriptionStyle: StepDescriptionStyle = StepDescriptionStyle.Default,
    stepIndicatorState: StepIndicatorState? = null,
    showSpinner: Boolean = false,
    showProgressBadge: Boolean = true,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        if (stepIndicatorState != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Draws one segment per step, and all segments share the row's width. For step 4
                // of 5, indices 0 to 3 are filled with the jacob colour and index 4 stays steel20.
                repeat(stepIndicatorState.stepCount) { index ->
                    val done = index < stepIndicatorState.currentStep
                    Box(
                        Modifier.weight(1f).height(4.dp).clip(RoundedCornerShape(2.dp))
                            .background(if (done) ComposeAppTheme.colors.jacob else ComposeAppTheme.colors.steel20)
                    )
                }
                if (showProgressBadge) {
                    // Shows, for example, 4/5 after the segments; the badge takes its own width
                    // before the segments split the rest.
                    subhead2_leah(text = "${stepIndicatorState.currentStep}/${stepIndicatorState.stepCount}", modifier = Modifier.padding(start = 8.dp))
                }
            }
            VSpacer(16.dp)
        }
        title3_leah(text = title)
        VSpacer(8.dp)
        when (descriptionStyle) {
            StepDescriptionStyle.Default -> body_leah(text = description)
            StepDescriptionStyle.Grey -> subhead2_grey(text = description)
        }
        // weight(1f) gives content all the height left after the header and bottomContent, which
        // keeps the buttons at the bottom of the column.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            content()
            // The spinner is drawn after content inside the same Box, so it sits centred on top of
            // the content.
            if (showSpinner) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp).align(Alignment.Center),
                    color = ComposeAppTheme.colors.grey
                )
            }
        }
        bottomContent()
        VSpacer(16.dp)
    }
}
