package cash.p.terminal.modules.resettofactorysettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

/**
 * Preview content for the reset-to-factory-settings screen: default UI state and a no-op finish callback.
 */
internal val resetToFactorySettingsPreview : @Composable() () -> Unit = @Composable { val view: ResetToFactorySettingsViewUIState = ResetToFactorySettingsViewUIState(); val navController: NavController = rememberNavController(); val exit: Function0<Unit> = remember { { } }; ResetToFactorySettingsScreen(view, navController, exit) }
