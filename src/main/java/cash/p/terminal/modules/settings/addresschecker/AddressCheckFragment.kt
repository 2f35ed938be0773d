/*
 * Hosts the standalone address checker. The fragment reads an optional address from its arguments,
 * gets an AddressCheckViewModel for it and passes that model's state and callbacks to
 * AddressCheckScreen. The screen shows an input field, one row per check with its status and an
 * info button, and a check button. Tapping info stores the chosen IssueType and expands a bottom
 * sheet with that check's description. Edits and taps go to the view model, which replaces uiState
 * and so recomposes the screen.
 */
package cash.p.terminal.modules.settings.addresschecker

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.settings.addresschecker.ui.hideInfoModalSheet
import cash.p.terminal.modules.settings.addresschecker.ui.showInfoModalSheet10
import cash.p.terminal.modules.settings.addresschecker.ui.showInfoModalSheet2
import cash.p.terminal.modules.settings.addresschecker.ui.showInfoModalSheet4
import cash.p.terminal.modules.settings.addresschecker.ui.showInfoModalSheet6
import cash.p.terminal.modules.settings.addresschecker.ui.showInfoModalSheet8
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.entities.DataState
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class AddressCheckFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // Missing arguments fall back to an empty Bundle, so input can be null; the field then
        // starts empty.
        val input = AddressCheckFragmentArgs.fromBundle(arguments ?: Bundle()).input
        // input?.address is null when no input was given, and the view model checks nothing on
        // start for a null or blank address.
        val viewModel = koinViewModel<AddressCheckViewModel> { parametersOf(input?.address) }
        AddressCheckScreen(viewModel.uiState, viewModel::onEnterAddress, viewModel::onCheck) { navController.popBackStack() }
    }

    @Parcelize
    data class Input(val address: String) : Parcelable
}

/**
 * Reads uiState only and reports edits, the check tap and back to the caller. Its one piece of
 * local state is which info sheet is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddressCheckScreen(
    uiState: AddressCheckState,
    onEnterAddress: (String) -> Unit,
    onCheck: () -> Unit,
    onBack: () -> Unit,
) {
    // Showing and hiding the sheet are suspend calls, so they run in this scope, which is tied to
    // the composition.
    val scope = rememberCoroutineScope()
    val infoModalBottomSheetState = rememberModalBottomSheetState()
    // Non-null while an info sheet is open; it chooses the sheet's text and also decides whether
    // the ModalBottomSheet is composed at all.
    var info by remember { mutableStateOf<IssueType?>(null) }

    Column {
        AppBar(
            title = stringResource(R.string.SettingsAddressChecker_CheckAddress),
            navigationIcon = { HsBackButton(onClick = onBack) }
        )
        // Each keystroke goes to onEnterAddress, which also clears earlier results. The field is
        // marked as an error only when the last check could not parse the text.
        OutlinedTextField(
            value = uiState.value,
            onValueChange = onEnterAddress,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            isError = uiState.inputState is DataState.Error,
        )
        // The error text shows only for a failed parse; a cleared error after editing removes it
        // again.
        if (uiState.inputState is DataState.Error) {
            body_lucian(text = stringResource(R.string.SettingsAddressChecker_InvalidAddress), modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp))
        }
        VSpacer(12.dp)
        // Rows follow the result map's entry order, which is IssueType order filtered by
        // blockchain. After an edit the map is empty, so no rows show.
        CellUniversalLawrenceSection(uiState.checkResults.entries.toList()) { (type, state) ->
            RowUniversal(modifier = Modifier.padding(start = 16.dp, end = 4.dp)) {
                // The token blacklist checks share one title string filled with their coin, for
                // example USDT for Tether. Checks without a coin pass an empty string.
                subhead2_leah(text = stringResource(type.title, type.coin.orEmpty()), modifier = Modifier.weight(1f))
                when (state) {
                    CheckState.Checking -> subhead2_grey(text = stringResource(R.string.SettingsAddressChecker_Checking))
                    CheckState.Clear -> subhead2_leah(text = stringResource(R.string.Send_Address_Error_Clear))
                    CheckState.Detected -> body_lucian(text = stringResource(R.string.Send_Address_Error_Detected))
                    CheckState.NotAvailable -> subhead2_grey(text = stringResource(R.string.NotAvailable))
                }
                // info is set first so the sheet is composed with the right text; then the
                // matching show call runs on the shared sheet state.
                IconButton(onClick = {
                    info = type
                    scope.launch {
                        // The when lists every IssueType, so a new type needs its own branch here.
                        when (type) {
                            IssueType.Chainalysis -> showInfoModalSheet2(infoModalBottomSheetState)
                            IssueType.Hashdit -> showInfoModalSheet4(infoModalBottomSheetState)
                            IssueType.Tether -> showInfoModalSheet6(infoModalBottomSheetState)
                            IssueType.Usdc -> showInfoModalSheet8(infoModalBottomSheetState)
                            IssueType.Pyusd -> showInfoModalSheet10(infoModalBottomSheetState)
                        }
                    }
                }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info_20),
                        contentDescription = stringResource(type.title, type.coin.orEmpty()),
                        tint = ComposeAppTheme.colors.grey,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        }
        VSpacer(24.dp)
        // Enabled only when the field holds more than whitespace and no address validation is in
        // progress.
        ButtonPrimaryYellow(
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            title = stringResource(R.string.SettingsAddressChecker_CheckAddress),
            onClick = onCheck,
            enabled = uiState.value.isNotBlank() && !uiState.addressValidationInProgress,
        )
    }

    // The sheet is composed only while info is set; dismissing it by swipe or outside tap clears
    // info.
    info?.let { type ->
        ModalBottomSheet(
            onDismissRequest = { info = null },
            sheetState = infoModalBottomSheetState,
            containerColor = ComposeAppTheme.colors.lawrence,
        ) {
            body_leah(text = stringResource(type.title, type.coin.orEmpty()), modifier = Modifier.padding(horizontal = 24.dp))
            VSpacer(12.dp)
            subhead1_grey(text = stringResource(type.description), modifier = Modifier.padding(horizontal = 24.dp))
            VSpacer(24.dp)
            ButtonPrimaryYellow(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                title = stringResource(R.string.Button_Close),
                onClick = {
                    scope.launch {
                        // The sheet is hidden first and info cleared after, so the sheet can
                        // animate out before it leaves the composition.
                        hideInfoModalSheet(infoModalBottomSheetState)
                        info = null
                    }
                }
            )
            Spacer(Modifier.size(24.dp))
        }
    }
}
