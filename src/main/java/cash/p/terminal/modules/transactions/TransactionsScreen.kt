/*
 * Renders the transactions list from the view model's state: an app bar whose filter button opens
 * the filter screen, an optional AML promo banner, and then either an empty-list message or a lazy
 * list grouped by day. All data comes from TransactionsViewModel.uiState. The banner's buttons
 * call back into the view model through refresh and dismissAmlPromo, and a row tap leaves through
 * onItemClick.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.premiumAction
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.navigation.slideFromRight
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.MenuItem
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import cash.p.terminal.ui_compose.components.HeaderText
import cash.p.terminal.ui_compose.components.HudHelper
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.entities.SectionItemPosition
import org.koin.compose.koinInject

/** The transactions list: the AML promo while the check is off, then the cells by day. */
@Composable
fun TransactionsScreen(navController: NavController, viewModel: TransactionsViewModel, onItemClick: (TransactionViewItem) -> Unit) {
    // Collects only while the lifecycle is at least started; on return, the StateFlow's current
    // value is shown at once.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val premiumSettings = koinInject<PremiumSettings>()
    val view = LocalView.current
    Column {
        AppBar(
            title = stringResource(R.string.Transactions_Title),
            menuItems = listOf(
                MenuItem(
                    TranslatableString.ResString(R.string.Transactions_Filter_Title), R.drawable.ic_filter, ComposeAppTheme.colors.jacob,
                    onClick = { navController.slideFromRight(R.id.transactionsFilterFragment) }
                )
            )
        )
        if (uiState.showAmlPromo) {
            AmlCheckPromoBanner(
                amlAllowed = uiState.amlAllowed,
                onAllow = {
                    navController.premiumAction {
                        // The setting is saved before the refresh, so the state that refresh later
                        // emits reads it as true and drops the banner.
                        premiumSettings.set(PremiumSetting.AML_CHECK_RECEIVED, true)
                        viewModel.refresh()
                    }
                },
                onDeny = {
                    viewModel.dismissAmlPromo()
                    HudHelper.showSuccessMessage(view, R.string.aml_promo_dismiss_hud)
                },
                onRetry = viewModel::refresh
            )
        }
        // An empty map, which is also the state before the first load, shows the message instead
        // of a blank list.
        if (uiState.itemsByDay.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                subhead2_grey(text = stringResource(R.string.Transactions_EmptyList))
            }
        } else {
            LazyColumn {
                // Each day adds a header keyed by its day text, then its rows, then a trailing
                // spacer. Day keys come from a map's keys, so no two headers share a key.
                uiState.itemsByDay.forEach { (day, items) ->
                    item(key = day) { HeaderText(text = day) }
                    items(items.size) { i ->
                        val position = when {
                            items.size == 1 -> SectionItemPosition.Single
                            i == 0 -> SectionItemPosition.First
                            i == items.lastIndex -> SectionItemPosition.Last
                            else -> SectionItemPosition.Middle
                        }
                        Box(Modifier.padding(horizontal = 16.dp)) {
                            // Long taps do nothing on this screen.
                            TransactionCell(items[i], position, onClick = { onItemClick(items[i]) }, onLongTap = {})
                        }
                    }
                    item(content = TransactionsScreenSingletons.spacerHeight12)
                }
            }
        }
    }
}
