/*
 * Holds a preview lambda that draws PremiumSettingsScreen with both state flags fixed and
 * callbacks that ignore their input.
 */
package cash.p.terminal.modules.premium.settings

import androidx.compose.runtime.Composable

object ComposableSingletonsPremiumSettingsFragmentKt {
    internal val premiumSettingsScreenPreview: @Composable () -> Unit = {
        PremiumSettingsScreen(
            PremiumSettingsUiState(true, false),
            { _: Boolean -> },
            { _: Boolean -> },
            { },
            { },
            { }
        )
    }
}
