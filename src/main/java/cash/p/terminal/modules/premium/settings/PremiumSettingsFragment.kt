/*
 * Hosts the premium settings pages inside a fragment that hands its own NavController to an inner
 * NavHost with a second controller. The start page shows two switches and two rows. Each switch
 * callback wraps a view model setter in premiumAction. Each row wraps a move on the inner
 * controller in authorizedLoggingAction, called on the fragment controller. Sub-pages for login
 * logging, SMS notifications, the record list and one record's detail each get their own view
 * model from Koin, and the list passes a record id to the detail route, which hands it on to the
 * detail view model.
 */
package cash.p.terminal.modules.premium.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.paging.compose.collectAsLazyPagingItems
import cash.p.terminal.R
import cash.p.terminal.core.authorizedAction
import cash.p.terminal.core.authorizedLoggingAction
import cash.p.terminal.core.composablePage
import cash.p.terminal.core.ensurePinSet
import cash.p.terminal.core.ensurePinSetPremiumAction
import cash.p.terminal.core.premiumAction
import cash.p.terminal.feature.logging.detail.LoggingDetailScreen
import cash.p.terminal.feature.logging.detail.LoggingDetailViewModel
import cash.p.terminal.feature.logging.history.LoggingListScreen
import cash.p.terminal.feature.logging.history.LoggingListViewModel
import cash.p.terminal.feature.logging.settings.LoggingSettingsScreen
import cash.p.terminal.feature.logging.settings.LoggingSettingsViewModel
import cash.p.terminal.modules.pin.ConfirmPinFragment
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.premium.smsnotification.SendSmsNotificationScreen
import cash.p.terminal.modules.premium.smsnotification.SendSmsNotificationViewModel
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.RowWithArrow
import cash.p.terminal.ui_compose.components.SectionUniversalLawrence
import cash.p.terminal.ui_compose.components.SwitchWithText
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Contributes only its content hook; the whole settings UI lives in PremiumSettingsNavHost, which
 * receives this fragment's NavController.
 */
class PremiumSettingsFragment : BaseComposeFragment() {

    // the PIN gates' callbacks navigate the inner NavHost once the PIN screen has closed
    override val keepsContentUnderOtherScreens = true

    /**
     * The NavController received here is the fragment-level one; the inner controller for the
     * sub-pages is created inside the nav host.
     */
    @Composable
    override fun GetContent(navController: NavController) {
        PremiumSettingsNavHost(navController)
    }

}

/**
 * Two controllers are in play. fragmentNavController is the one every gate helper and the final
 * close are called on. nav only moves between the routes declared below.
 */
@Composable
private fun PremiumSettingsNavHost(fragmentNavController: NavController) {
    // rememberNavController keeps the same inner controller across recompositions, so the stack of
    // sub-pages is not rebuilt on each redraw.
    val nav = rememberNavController()
    // Obtained outside any destination, so this view model comes from the fragment's owner and is
    // shared across visits to the settings page. The detail page declares its own local named
    // viewModel, which shadows this one inside that page.
    val viewModel = koinViewModel<PremiumSettingsViewModel>()

    // Settings is the start destination, so it sits at the bottom of the inner stack and every
    // sub-page's back returns to it. Leaving the whole screen goes through onClose on the fragment
    // controller instead.
    NavHost(navController = nav, startDestination = PremiumSettingsRoute.Settings) {
        composable<PremiumSettingsRoute.Settings> {
            // Each switch passes its new checked value into the setter only inside the
            // premiumAction block, so the setter runs if and when that block is invoked, not at
            // the moment of the click.
            PremiumSettingsScreen(
                uiState = viewModel.uiState,
                onCheckAddressContractClick = { checked ->
                    fragmentNavController.premiumAction { viewModel.setAddressContractChecking(checked) }
                },
                onAmlCheckReceivedClick = { check ->
                    fragmentNavController.premiumAction { viewModel.setAmlCheckReceivedEnabled(check) }
                },
                onLoginLoggingClick = {
                    fragmentNavController.authorizedLoggingAction { nav.navigate(PremiumSettingsRoute.LoginLogging) }
                },
                onAuthorizationInfoClick = {
                    fragmentNavController.authorizedLoggingAction {
                        nav.navigate(PremiumSettingsRoute.AuthorizationInfo)
                    }
                },
                onClose = fragmentNavController::popBackStack
            )
        }

        // Every log and selfie toggle uses the same title and default PIN type. Only the action
        // passed in differs.
        composablePage<PremiumSettingsRoute.LoginLogging> {
            // Created inside the destination, so its owner is this back stack entry and a fresh
            // instance comes with each new push of LoginLogging.
            val loggingViewModel = koinViewModel<LoggingSettingsViewModel>()
            // Each toggle gets the function returned by ensurePinSetPremiumAction, which receives
            // the switch's Boolean and decides when the setter sees it. Only the passcode toggle
            // uses a different title and PinType.LOG_LOGGING. The delete, auto-delete period and
            // delete-all callbacks are passed directly, with no gate at all.
            LoggingSettingsScreen(
                uiState = loggingViewModel.uiState,
                onLogSuccessfulLoginsToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging,
                    action = loggingViewModel::setLogSuccessfulLogins
                ),
                onSelfieOnSuccessfulLoginToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging,
                    action = loggingViewModel::setSelfieOnSuccessfulLogin
                ),
                onLogUnsuccessfulLoginsToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging,
                    action = loggingViewModel::setLogUnsuccessfulLogins
                ),
                onSelfieOnUnsuccessfulLoginToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging,
                    action = loggingViewModel::setSelfieOnUnsuccessfulLogin
                ),
                onLogIntoDuressModeToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging,
                    action = loggingViewModel::setLogIntoDuressMode
                ),
                onSelfieOnDuressLoginToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging,
                    action = loggingViewModel::setSelfieOnDuressLogin
                ),
                onPasscodeToggle = fragmentNavController.ensurePinSetPremiumAction(
                    titleResId = R.string.pin_set_for_login_logging_passcode,
                    pinType = PinType.LOG_LOGGING,
                    action = { passcodeLoggingEnabled ->
                        // Turning passcode logging off requires confirming the logging PIN
                        if (!passcodeLoggingEnabled) {
                            // Reached only when the new value is false; turning passcode logging
                            // on skips the confirmation and goes straight to
                            // updatePasscodeLoggingState.
                            val confirmInput = ConfirmPinFragment.InputConfirm(
                                titleResId = R.string.confirm_pin_to_disable_login_logging_passcode,
                                pinType = PinType.LOG_LOGGING
                            )
                            // disablePasscodeLoggingPin runs inside authorizedAction's block.
                            // updatePasscodeLoggingState below is called in both cases as soon as
                            // this call returns, independent of when that block runs.
                            fragmentNavController.authorizedAction(confirmInput) {
                                loggingViewModel.disablePasscodeLoggingPin()
                            }
                        }
                        loggingViewModel.updatePasscodeLoggingState()
                    }
                ),
                onSendLoginNotificationClick = {
                    fragmentNavController.premiumAction {
                        // Two gates are nested here: premiumAction wraps ensurePinSet, and only
                        // ensurePinSet's onSuccess pushes SendSmsNotification onto the inner
                        // controller.
                        fragmentNavController.ensurePinSet(
                            title = R.string.pin_set_for_login_logging,
                            onSuccess = {
                                nav.navigate(PremiumSettingsRoute.SendSmsNotification)
                            }
                        )
                    }
                },
                onDeleteAllAuthDataOnDuressToggle = loggingViewModel::setDeleteAllAuthDataOnDuress,
                onAutoDeletePeriodChanged = loggingViewModel::setAutoDeletePeriod,
                onDeleteAllLogs = loggingViewModel::deleteLogs,
                onClose = nav::popBackStack
            )
        }

        composablePage<PremiumSettingsRoute.SendSmsNotification> {
            // Scoped to this destination's entry like the other sub-page view models, so its state
            // lasts only while the page is on the inner stack.
            val smsViewModel = koinViewModel<SendSmsNotificationViewModel>()
            // Unlike the other sub-pages, this screen also receives the fragment controller. Back
            // still pops only the inner controller.
            SendSmsNotificationScreen(
                navController = fragmentNavController,
                uiState = smsViewModel.uiState,
                onTxInfoEnabledChanged = smsViewModel::setTxInfo,
                onBalanceChangeEnabledChanged = smsViewModel::setBalanceChange,
                onSwapEnabledChanged = smsViewModel::setSwap,
                onEip20EnabledChanged = smsViewModel::setEip20,
                onEip721EnabledChanged = smsViewModel::setEip721,
                onEip1155EnabledChanged = smsViewModel::setEip1155,
                onBep2EnabledChanged = smsViewModel::setBep2,
                onForceUpdateClicked = smsViewModel::forceUpdate,
                onBackClick = nav::popBackStack
            )
        }

        composablePage<PremiumSettingsRoute.AuthorizationInfo> {
            // The list view model is tied to this entry, so returning from a detail page finds the
            // same instance and the same paging source.
            val loginLoggingListViewModel = koinViewModel<LoggingListViewModel>()
            // collectAsLazyPagingItems turns the paging flow into items that load pages as the
            // list is scrolled. The collection runs only while this destination is composed.
            val loginRecords = loginLoggingListViewModel.loginRecordsFlow.collectAsLazyPagingItems()
            // Opening a record is split into two callbacks. onLoginRecordClick reports the opening
            // to the view model, and navigateToRecordDetails pushes the detail route carrying the
            // id. The order in which they are called is left to the screen.
            LoggingListScreen(
                loginRecords = loginRecords,
                onDeleteLoggingRecords = loginLoggingListViewModel::forceDeleteRecords,
                onLoginRecordClick = loginLoggingListViewModel::loginRecordsViewItemOpened,
                navigateToRecordDetails = { id ->
                    nav.navigate(PremiumSettingsRoute.AuthorizationDetail(id))
                },
                onBackClick = nav::popBackStack
            )
        }

        // The id travels as a typed route argument. toRoute rebuilds the AuthorizationDetail
        // object from this entry's arguments, so an id of 42 pushed from the list arrives here as
        // args.initialRecordId = 42.
        composablePage<PremiumSettingsRoute.AuthorizationDetail> { backStackEntry ->
            val args = backStackEntry.toRoute<PremiumSettingsRoute.AuthorizationDetail>()
            // parametersOf hands the id to Koin, so the detail view model is built with the record
            // to show first.
            val viewModel = koinViewModel<LoggingDetailViewModel>(
                parameters = { parametersOf(args.initialRecordId) }
            )
            LoggingDetailScreen(
                viewModel = viewModel,
                onBackClick = nav::popBackStack
            )
        }
    }
}

/**
 * Holds no state of its own. It reads only uiState and reports each action through a callback,
 * which lets the previews pass fixed state and empty lambdas.
 */
@Composable
fun PremiumSettingsScreen(
    uiState: PremiumSettingsUiState,
    onCheckAddressContractClick: (Boolean) -> Unit,
    onAmlCheckReceivedClick: (Boolean) -> Unit,
    onLoginLoggingClick: () -> Unit,
    onAuthorizationInfoClick: () -> Unit,
    onClose: () -> Unit,
) {
    // The scaffold's padding is applied before the scroll modifier, so the content starts below
    // the app bar.
    Scaffold(
        containerColor = ComposeAppTheme.colors.tyler,
        topBar = {
            AppBar(
                title = stringResource(R.string.premium_settings),
                navigationIcon = {
                    HsBackButton(onClick = onClose)
                }
            )
        }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The switch shows uiState.checkEnabled rather than a local copy. A flip appears only
            // once the state handed in changes, so while a gate has not run the setter, the switch
            // keeps its old position.
            SectionUniversalLawrence {
                SwitchWithText(
                    title = stringResource(R.string.settings_smart_contract_check),
                    onCheckedChange = onCheckAddressContractClick,
                    checked = uiState.checkEnabled
                )
            }
            // The description sits outside the section, beneath the first switch, and the AML
            // switch below has none.
            InfoText(text = stringResource(R.string.settings_smart_contract_check_description))

            VSpacer(12.dp)

            SectionUniversalLawrence {
                SwitchWithText(
                    title = stringResource(R.string.alpha_aml_title),
                    checked = uiState.amlCheckReceivedEnabled,
                    onCheckedChange = onAmlCheckReceivedClick
                )
            }

            // Same 12 dp gap as between the two switch sections, before the navigation rows.
            VSpacer(12.dp)

            // Takes a list of composable lambdas, one per row, in the order they are listed.
            CellUniversalLawrenceSection(
                listOf(
                    {
                        // alertSign follows uiState.showAlertIcon; only the login logging row can
                        // show it.
                        RowWithArrow(
                            text = stringResource(R.string.login_logging_title),
                            alertSign = uiState.showAlertIcon,
                            onClick = onLoginLoggingClick
                        )
                    },
                    {
                        RowWithArrow(
                            text = stringResource(R.string.authorization_information),
                            onClick = onAuthorizationInfoClick
                        )
                    },
                )
            )
        }
    }
}

/**
 * Uses named arguments with all three flags given, unlike the positional preview lambda that
 * passes only two values.
 */
@Preview
@Composable
private fun PremiumSettingsScreenPreview() {
    ComposeAppTheme {
        PremiumSettingsScreen(
            uiState = PremiumSettingsUiState(
                checkEnabled = true,
                amlCheckReceivedEnabled = false,
                showAlertIcon = false
            ),
            onCheckAddressContractClick = {},
            onAmlCheckReceivedClick = {},
            onLoginLoggingClick = {},
            onAuthorizationInfoClick = {},
            onClose = {}
        )
    }
}
