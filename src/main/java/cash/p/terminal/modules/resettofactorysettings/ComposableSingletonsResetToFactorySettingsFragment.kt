package cash.p.terminal.modules.resettofactorysettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

/**
 * Preview content for the reset-to-factory-settings screen: default UI state and a no-op reset callback.
 */
internal val resetToFactorySettingsPreview : @Composable() () -> Unit = @Composable { val uiState: ResetToFactorySettingsViewUIState = ResetToFactorySettingsViewUIState(); val navController: NavController = rememberNavController(); val onResetCards: Function0<Unit> = remember { { } }; ResetToFactorySettingsScreen(uiState, navController, onResetCards) }
