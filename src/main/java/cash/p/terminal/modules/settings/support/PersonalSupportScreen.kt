/*
 * Shows one of two layouts, chosen by alreadyRequested. After a stored successful request it shows
 * a button that opens the support chat link through an ACTION_VIEW intent, and a button to start
 * over. Otherwise it shows a username field, a status line and a request button. Taps go to
 * PersonalSupportViewModel, which replaces uiState and so recomposes the screen.
 */
package cash.p.terminal.modules.settings.support

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.subhead2_grey
import org.koin.androidx.compose.koinViewModel

/**
 * Asks for personal support with the user's Telegram username; once asked, offers the support
 * chat and a new request.
 */
@Composable
fun PersonalSupportScreen(navController: NavController) {
    val viewModel = koinViewModel<PersonalSupportViewModel>()
    val uiState = viewModel.uiState
    val context = LocalContext.current
    val buttonModifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()

    Column {
        AppBar(
            title = stringResource(R.string.Settings_PersonalSupport),
            navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
        )
        // alreadyRequested is read from storage when the view model is created. A request made on
        // this screen sets requested instead, so the form stays up with a success line until the
        // screen is reopened.
        if (uiState.alreadyRequested) {
            InfoText(text = stringResource(R.string.Settings_PersonalSupport_YouAlreadyRequestedSupportDescription))
            ButtonPrimaryYellow(
                modifier = buttonModifier,
                title = stringResource(R.string.Settings_PersonalSupport_OpenTelegram),
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfigProvider.supportChatLink))) }
            )
            VSpacer(12.dp)
            ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.Settings_PersonalSupport_NewRequest), onClick = viewModel::onNewRequest)
        } else {
            InfoText(text = stringResource(R.string.Settings_PersonalSupport_EnterTelegramAccountDescription))
            // The field locks once a request has succeeded.
            OutlinedTextField(
                value = uiState.username,
                onValueChange = viewModel::onUsernameChange,
                placeholder = { subhead2_grey(text = stringResource(R.string.Settings_PersonalSupport_UsernameHint)) },
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                enabled = !uiState.requested,
            )
            VSpacer(12.dp)
            // requested is tested first, so the success line wins if both flags are set; with
            // neither set, no line shows.
            when {
                uiState.requested -> body_leah(text = stringResource(R.string.Settings_PersonalSupport_Requested), modifier = Modifier.padding(horizontal = 32.dp))
                uiState.failed -> body_lucian(text = stringResource(R.string.Settings_PersonalSupport_Requestfailed), modifier = Modifier.padding(horizontal = 32.dp))
            }
            VSpacer(12.dp)
            // Enabled only with a non-blank username, no request running and none succeeded, so
            // one form cannot send twice.
            ButtonPrimaryYellow(
                modifier = buttonModifier,
                title = stringResource(R.string.Settings_PersonalSupport_Request),
                onClick = viewModel::onRequest,
                enabled = uiState.username.isNotBlank() && !uiState.requesting && !uiState.requested,
            )
        }
    }
}
