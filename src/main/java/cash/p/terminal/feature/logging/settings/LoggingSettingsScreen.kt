/*
 * Draws the login-logging settings screen from a LoggingSettingsUiState and reports every user
 * change through callbacks. It keeps only local flags for which dialog or sheet is open. Three log
 * switches each reveal a selfie switch beneath them, and the duress section also has a
 * notification row. Turning a log or selfie switch on is gated on isPremiumActive, while turning
 * one off is always passed through. Turning a selfie switch on also goes through the camera
 * permission: the request result reaches back through a stored callback to finish the toggle the
 * user started.
 */
package cash.p.terminal.feature.logging.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.logging.R
import cash.p.terminal.feature.logging.components.DeleteLogsConfirmationDialog
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.ui.compose.components.AlertGroup
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSectionAnimated
import cash.p.terminal.ui_compose.components.HeaderText
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HsSettingCell
import cash.p.terminal.ui_compose.components.InfoBottomSheet
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.MenuItem
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.RowWithArrow
import cash.p.terminal.ui_compose.components.SectionUniversalLawrence
import cash.p.terminal.ui_compose.components.SwitchWithText
import cash.p.terminal.ui_compose.components.SwitchWithTextWarning
import cash.p.terminal.ui_compose.components.TextImportantError
import cash.p.terminal.ui_compose.components.VFillSpacer
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_grey
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import io.taldano.core.entities.AutoDeletePeriod
import io.taldano.core.ui.dialogs.ConfirmationDialogBottomSheet

/**
 * Every switch reads its checked value from uiState, so a switch only moves once the caller
 * updates uiState after a callback. A blocked change, such as enabling logging without premium,
 * simply leaves the switch where it was.
 */
@Composable
fun LoggingSettingsScreen(
    uiState: LoggingSettingsUiState,
    onLogSuccessfulLoginsToggle: (Boolean) -> Unit,
    onSelfieOnSuccessfulLoginToggle: (Boolean) -> Unit,
    onLogUnsuccessfulLoginsToggle: (Boolean) -> Unit,
    onSelfieOnUnsuccessfulLoginToggle: (Boolean) -> Unit,
    onLogIntoDuressModeToggle: (Boolean) -> Unit,
    onSelfieOnDuressLoginToggle: (Boolean) -> Unit,
    onPasscodeToggle: (Boolean) -> Unit,
    onSendLoginNotificationClick: () -> Unit,
    onDeleteAllAuthDataOnDuressToggle: (Boolean) -> Unit,
    onAutoDeletePeriodChanged: (AutoDeletePeriod) -> Unit,
    onDeleteAllLogs: () -> Unit,
    onClose: () -> Unit
) {
    // Used only by the "open settings" action of the camera-denied sheet, to build the package URI
    // and start the settings activity.
    val context = LocalContext.current
    // True when Compose preview tooling renders the screen; it is used to skip creating camera
    // permission state there.
    val inspectionMode = LocalInspectionMode.current
    // Each of these four flags drives one overlay drawn after the Scaffold. Plain remember keeps
    // them only while this composition lives, so they are lost if the activity is recreated.
    var showAutoDeletePeriodDialog by remember { mutableStateOf(false) }
    var showDeleteLogsDialog by remember { mutableStateOf(false) }
    var showInfoSheet by remember { mutableStateOf(false) }
    var showCameraDeniedSheet by remember { mutableStateOf(false) }
    // The selfie toggle that asked for the camera permission, enabled once it is granted.
    var selfieToggleAsking by remember { mutableStateOf<((Boolean) -> Unit)?>(null) }

    // No permission state in previews
    val cameraPermissionState = if (!inspectionMode) rememberPermissionState(
        Manifest.permission.CAMERA
    ) { granted ->
        if (granted) {
            // The stored callback belongs to whichever selfie switch launched the request, so only
            // that switch is turned on. The reference is left in place afterwards, and the next
            // request overwrites it.
            selfieToggleAsking?.invoke(true)
        } else {
            // A refusal shows the same sheet as the rationale case, which offers a path to the
            // app's system settings.
            showCameraDeniedSheet = true
        }
    } else null

    // In preview the state is null, and null != Granted evaluates to true. So every enabled selfie
    // switch shows its warning alert in preview.
    val cameraNotGranted = cameraPermissionState?.status != PermissionStatus.Granted

    Scaffold(
        containerColor = ComposeAppTheme.colors.tyler,
        topBar = {
            AppBar(
                title = stringResource(R.string.login_logging_title),
                navigationIcon = {
                    HsBackButton(onClose)
                },
                menuItems = listOf(
                    MenuItem(
                        title = TranslatableString.ResString(R.string.button_info),
                        icon = R.drawable.ic_info_20,
                        tint = ComposeAppTheme.colors.grey,
                        onClick = { showInfoSheet = true }
                    )
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            VSpacer(height = 12.dp)

            // The banner appears only when premium is inactive and at least one of the three log
            // switches is still on, for example a lapsed subscription with
            // logSuccessfulLoginsEnabled true. The selfie flags and the delete-auth-data flag do
            // not trigger it.
            if (!uiState.isPremiumActive() &&
                (uiState.logSuccessfulLoginsEnabled || uiState.logUnsuccessfulLoginsEnabled || uiState.logIntoDuressModeEnabled)) {
                TextImportantError(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.login_logging_subscription_expired_description),
                    title = stringResource(R.string.login_logging_subscription_expired_title),
                    icon = R.drawable.icon_24_warning_2
                )
                VSpacer(height = 16.dp)
            }

            HeaderText(text = stringResource(R.string.login_logging_standard_login))

            // The selfie child row is shown only while its parent log switch is on. The parent
            // switch forwards false at any time, but forwards true only when premium is active;
            // otherwise the tap is dropped.
            CellUniversalLawrenceSectionAnimated(
                showChildren = uiState.logSuccessfulLoginsEnabled,
                content = {
                    SwitchWithText(
                        title = stringResource(R.string.login_logging_log_successful),
                        checked = uiState.logSuccessfulLoginsEnabled,
                        onCheckedChange = { if (!it || uiState.isPremiumActive()) onLogSuccessfulLoginsToggle(it) }
                    )
                },
                childContent = {
                    SwitchWithTextWarning(
                        title = stringResource(R.string.login_logging_selfie_on_successful_login),
                        checked = uiState.selfieOnSuccessfulLoginEnabled,
                        showAlert = cameraNotGranted && uiState.selfieOnSuccessfulLoginEnabled,
                        onAlertClick = { showCameraDeniedSheet = true },
                        onCheckedChange = { selfieEnabled ->
                            if (!selfieEnabled) {
                                // Turning a selfie switch off needs neither premium nor camera
                                // permission, so it is forwarded at once.
                                onSelfieOnSuccessfulLoginToggle(false)
                            } else if (uiState.isPremiumActive()) {
                                // The branch order matters. With permission granted, the switch
                                // turns on directly. If a rationale is due, the user has refused
                                // before, so the settings sheet is shown instead of asking again.
                                // In every other case the switch is recorded and a request is
                                // launched. When Android will not show the dialog any more, the
                                // request returns denied and the result callback opens the sheet.
                                when {
                                    cameraPermissionState?.status == PermissionStatus.Granted -> {
                                        onSelfieOnSuccessfulLoginToggle(true)
                                    }
                                    cameraPermissionState?.status?.shouldShowRationale == true -> {
                                        showCameraDeniedSheet = true
                                    }
                                    else -> {
                                        // This assignment must come before the launch, because the
                                        // result callback uses it to know which switch to enable.
                                        // In preview the state is null, so the safe call below
                                        // does nothing.
                                        selfieToggleAsking = onSelfieOnSuccessfulLoginToggle
                                        cameraPermissionState?.launchPermissionRequest()
                                    }
                                }
                            }
                        }
                    )
                }
            )

            VSpacer(height = 16.dp)

            // Same gating as the successful-login section: enabling requires premium, and the
            // selfie child row is visible only while this switch is on.
            CellUniversalLawrenceSectionAnimated(
                showChildren = uiState.logUnsuccessfulLoginsEnabled,
                content = {
                    SwitchWithText(
                        title = stringResource(R.string.login_logging_log_unsuccessful),
                        checked = uiState.logUnsuccessfulLoginsEnabled,
                        onCheckedChange = { if (!it || uiState.isPremiumActive()) onLogUnsuccessfulLoginsToggle(it) }
                    )
                },
                childContent = {
                    SwitchWithTextWarning(
                        title = stringResource(R.string.login_logging_selfie_on_unsuccessful_login),
                        checked = uiState.selfieOnUnsuccessfulLoginEnabled,
                        showAlert = cameraNotGranted && uiState.selfieOnUnsuccessfulLoginEnabled,
                        onAlertClick = { showCameraDeniedSheet = true },
                        onCheckedChange = { selfieEnabled ->
                            if (!selfieEnabled) {
                                onSelfieOnUnsuccessfulLoginToggle(false)
                            } else if (uiState.isPremiumActive()) {
                                // Same permission order as the successful-login selfie switch:
                                // grant enables, rationale opens the sheet, and otherwise the
                                // request is launched.
                                when {
                                    cameraPermissionState?.status == PermissionStatus.Granted -> {
                                        onSelfieOnUnsuccessfulLoginToggle(true)
                                    }
                                    cameraPermissionState?.status?.shouldShowRationale == true -> {
                                        showCameraDeniedSheet = true
                                    }
                                    else -> {
                                        // The unsuccessful-login toggle is recorded so that a
                                        // later grant enables this switch and not another one.
                                        selfieToggleAsking = onSelfieOnUnsuccessfulLoginToggle
                                        cameraPermissionState?.launchPermissionRequest()
                                    }
                                }
                            }
                        }
                    )
                }
            )

            VSpacer(height = 16.dp)

            HeaderText(text = stringResource(R.string.login_logging_duress_mode))

            // Besides the selfie switch, this section has a second child row for sending a login
            // notification. That row shows a badge when premium is inactive, but its click is
            // forwarded whether or not premium is active.
            CellUniversalLawrenceSectionAnimated(
                showChildren = uiState.logIntoDuressModeEnabled,
                content = {
                    SwitchWithText(
                        title = stringResource(R.string.login_logging_log_into_duress),
                        checked = uiState.logIntoDuressModeEnabled,
                        onCheckedChange = { if (!it || uiState.isPremiumActive()) onLogIntoDuressModeToggle(it) }
                    )
                },
                childContent = {
                    SwitchWithTextWarning(
                        title = stringResource(R.string.login_logging_selfie_on_duress_login),
                        checked = uiState.selfieOnDuressLoginEnabled,
                        showAlert = cameraNotGranted && uiState.selfieOnDuressLoginEnabled,
                        onAlertClick = { showCameraDeniedSheet = true },
                        onCheckedChange = { selfieEnabled ->
                            if (!selfieEnabled) {
                                onSelfieOnDuressLoginToggle(false)
                            } else if (uiState.isPremiumActive()) {
                                when {
                                    // The same three-way permission check applies to the duress
                                    // selfie switch.
                                    cameraPermissionState?.status == PermissionStatus.Granted -> {
                                        onSelfieOnDuressLoginToggle(true)
                                    }
                                    cameraPermissionState?.status?.shouldShowRationale == true -> {
                                        showCameraDeniedSheet = true
                                    }
                                    else -> {
                                        // Recording the duress toggle routes a later grant to this
                                        // switch.
                                        selfieToggleAsking = onSelfieOnDuressLoginToggle
                                        cameraPermissionState?.launchPermissionRequest()
                                    }
                                }
                            }
                        }
                    )
                },
                childContent2 = {
                    RowWithArrow(
                        text = stringResource(R.string.login_logging_send_notification),
                        showBadge = !uiState.isPremiumActive(),
                        onClick = onSendLoginNotificationClick
                    )
                }
            )

            VSpacer(height = 16.dp)

            // This switch has no premium gate; both on and off go straight to the callback.
            SectionUniversalLawrence {
                SwitchWithText(
                    title = stringResource(R.string.login_logging_delete_auth_data),
                    checked = uiState.deleteAllAuthDataOnDuressEnabled,
                    onCheckedChange = onDeleteAllAuthDataOnDuressToggle
                )
            }

            InfoText(text = stringResource(R.string.login_logging_delete_auth_data_description))

            VSpacer(height = 28.dp)

            // The passcode switch is likewise forwarded directly, with no premium or permission
            // check.
            SectionUniversalLawrence {
                SwitchWithText(
                    title = stringResource(R.string.login_logging_passcode),
                    checked = uiState.passcodeEnabled,
                    onCheckedChange = onPasscodeToggle
                )
            }

            // Keeps a gap of at least 32dp between the options above and the auto-delete and
            // delete-all rows below.
            VFillSpacer(min = 32.dp)

            CellUniversalLawrenceSection(
                listOf {
                    // Shows the short title of the current period. Tapping it opens the period
                    // picker drawn after the Scaffold.
                    HsSettingCell(
                        title = R.string.login_logging_auto_delete,
                        value = uiState.autoDeletePeriod.shortTitle.getString(),
                        onClick = { showAutoDeletePeriodDialog = true }
                    )
                }
            )

            VSpacer(height = 16.dp)

            CellUniversalLawrenceSection(
                listOf {
                    // When deleteButtonEnabled is false, onClick is null, so the row takes no
                    // taps. The icon and label below switch to grey to match.
                    RowUniversal(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        onClick = if (uiState.deleteButtonEnabled) {
                            { showDeleteLogsDialog = true }
                        } else {
                            null
                        }
                    ) {
                        // The icon tint follows the same flag as the click handler, so the enabled
                        // and disabled looks stay in step.
                        val color = if (uiState.deleteButtonEnabled) {
                            ComposeAppTheme.colors.lucian
                        } else {
                            ComposeAppTheme.colors.grey
                        }
                        Icon(
                            painter = painterResource(id = R.drawable.ic_delete_20),
                            contentDescription = null,
                            tint = color
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // The text style is chosen by the same flag: the lucian style when enabled
                        // and the grey style when disabled.
                        if (uiState.deleteButtonEnabled) {
                            body_lucian(text = stringResource(R.string.login_logging_delete_all))
                        } else {
                            body_grey(text = stringResource(R.string.login_logging_delete_all))
                        }
                    }
                }
            )

            VSpacer(height = 32.dp)
        }
    }

    if (showAutoDeletePeriodDialog) {
        // All AutoDeletePeriod entries are offered with the current period preselected. Choosing
        // one forwards it and closes the picker, while dismissing closes the picker without a
        // change.
        AlertGroup(
            title = R.string.login_logging_delete_period,
            select = Select(uiState.autoDeletePeriod, AutoDeletePeriod.entries),
            onSelect = { item -> onAutoDeletePeriodChanged(item); showAutoDeletePeriodDialog = false },
            onDismiss = { showAutoDeletePeriodDialog = false }
        )
    }

    if (showDeleteLogsDialog) {
        // Confirming calls onDeleteAllLogs first and then hides the dialog. Dismissing only hides
        // it.
        DeleteLogsConfirmationDialog(
            onConfirm = { onDeleteAllLogs(); showDeleteLogsDialog = false },
            onDismiss = { showDeleteLogsDialog = false }
        )
    }

    if (showInfoSheet) {
        // Closing the sheet is the only way its flag is cleared; it is set from the app bar info
        // item.
        InfoBottomSheet(
            title = stringResource(R.string.login_logging_title),
            description = stringResource(R.string.login_logging_info_description),
            onCloseClick = { showInfoSheet = false }
        )
    }

    if (showCameraDeniedSheet) {
        // In this sheet the dismiss button is titled "open settings" and runs dismissAction, while
        // the result button is titled "Cancel" and only closes. Both actions, and a dismiss
        // request, clear the flag.
        ConfirmationDialogBottomSheet(
            stringResource(R.string.camera_permission_denied_title),
            R.drawable.icon_24_warning_2,
            null,
            text = stringResource(R.string.camera_permission_denied_message),
            dismissButtonTitle = stringResource(R.string.button_open_settings),
            resultButtonTitle = stringResource(R.string.Button_Cancel),
            onDismissRequest = { showCameraDeniedSheet = false },
            dismissAction = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package" scheme with this app's package name makes the system open this
                    // app's own details page, where camera permission can be changed.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
                showCameraDeniedSheet = false
            },
            resultAction = {
                showCameraDeniedSheet = false
            }
        )
    }
}

/**
 * Preview tooling renders this with LocalInspectionMode true, which is the case the screen checks
 * before creating camera permission state.
 */
@Preview
@Composable
private fun LoggingSettingsScreenPreview() {
    ComposeAppTheme {
    }
}
