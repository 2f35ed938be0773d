/*
 * Renders premium status and its actions from a ready-made AboutPremiumUiState and reports taps to
 * the caller. One-off messages arrive on a Flow as string resource ids and show as short toasts.
 * The status line, and whether the free-trial button appears, depend on the premium result and on
 * whether the trial check has finished.
 */
package cash.p.terminal.modules.premium.about

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import kotlinx.coroutines.flow.Flow

/** What premium gives and the user's premium and trial status; messages show as they come. */
@Composable
fun AboutPremiumScreen(
    uiState: AboutPremiumUiState,
    messages: Flow<Int>,
    onCloseClick: () -> Unit,
    onTryForFreeClick: () -> Unit,
    onUrlClick: (String) -> Unit,
    onActivateClick: () -> Unit
) {
    val context = LocalContext.current
    // Collection restarts only when a different flow instance is passed in; each resource id
    // becomes a short Toast.
    LaunchedEffect(messages) { messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    val premium = uiState.premium
    Column {
        AppBar(title = stringResource(R.string.about_premium), navigationIcon = { HsBackButton(onClick = onCloseClick) })
        Column(Modifier.padding(16.dp)) {
            body_leah(text = stringResource(R.string.premium_upgrade_text))
            VSpacer(16.dp)
            subhead2_grey(
                text = when {
                    // A running trial is checked first, so a user on trial sees the days left (for
                    // example 3) rather than the available text.
                    premium.trialDaysLeft > 0 -> stringResource(R.string.premium_demo_days_left, premium.trialDaysLeft)
                    premium.isPremium -> stringResource(R.string.premium_available)
                    else -> stringResource(R.string.buy_to_activate_premium)
                }
            )
            VSpacer(24.dp)
            // Hidden until the trial check completes, and never shown to users who already have
            // premium.
            if (!premium.isPremium && uiState.trialChecked) {
                ButtonPrimaryYellow(title = stringResource(R.string.premium_try_for_free), onClick = onTryForFreeClick)
                VSpacer(12.dp)
            }
            // The get-premium button passes AppConfigProvider.analyticsLink to the caller's URL
            // handler.
            ButtonPrimaryYellow(title = stringResource(R.string.SubscriptionInfo_GetPremium), onClick = { onUrlClick(AppConfigProvider.analyticsLink) })
            VSpacer(12.dp)
            ButtonPrimaryYellow(title = stringResource(R.string.SubscriptionInfo_HavePremium), onClick = onActivateClick)
        }
    }
}
