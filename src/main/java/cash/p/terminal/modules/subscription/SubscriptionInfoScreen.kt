/*
 * Lays out a vertically scrolling page of subscription benefits followed by two buttons. It holds
 * no state and leaves all navigation to its three callbacks, so the caller decides where the back
 * arrow and both buttons lead.
 */
package cash.p.terminal.modules.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey

/** What a subscription gives, with the ways to get one or to activate one already held. */
@Composable
fun SubscriptionInfoScreen(onOpenAnalytics: () -> Unit, onActivate: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        AppBar(title = stringResource(R.string.SubscriptionInfo_Title), navigationIcon = { HsBackButton(onClick = onBack) })
        // Each pair is a title and an info string resource, drawn as one padded block in list
        // order. Adding a benefit needs only one more pair here.
        listOf(
            R.string.SubscriptionInfo_Analytics_Title to R.string.SubscriptionInfo_Analytics_Info,
            R.string.SubscriptionInfo_Indicators_Title to R.string.SubscriptionInfo_Indicators_Info,
            R.string.SubscriptionInfo_PersonalSupport_Title to R.string.SubscriptionInfo_PersonalSupport_Info,
        ).forEach { (title, info) ->
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                body_leah(text = stringResource(title))
                subhead2_grey(text = stringResource(info))
            }
        }
        VSpacer(24.dp)
        // The get-premium button reports through onOpenAnalytics, and the have-premium button
        // below it through onActivate. The VSpacers separate the buttons from the list and from
        // each other.
        ButtonPrimaryYellow(modifier = Modifier.padding(horizontal = 16.dp), title = stringResource(R.string.SubscriptionInfo_GetPremium), onClick = onOpenAnalytics)
        VSpacer(12.dp)
        ButtonPrimaryYellow(modifier = Modifier.padding(horizontal = 16.dp), title = stringResource(R.string.SubscriptionInfo_HavePremium), onClick = onActivate)
    }
}
