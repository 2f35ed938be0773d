/*
 * Holds a preview lambda that draws AboutPremiumScreen with a default state, an empty flow and
 * callbacks that do nothing.
 */
package cash.p.terminal.modules.premium.about

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow

object ComposableSingletonsAboutPremiumScreenKt {
    internal val aboutPremiumScreenPreview: @Composable () -> Unit = {
        AboutPremiumScreen(
            AboutPremiumUiState(),
            emptyFlow(),
            { },
            { },
            { _: String -> },
            { }
        )
    }
}
