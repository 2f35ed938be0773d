package cash.p.terminal.ui_compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's named colours: tyler is the screen background, lawrence the background of a section of
 * cells, leah the main text, grey the secondary text, jacob the accent, lucian errors, jeremy and
 * steel lines and frames.
 */
@Immutable
class AppColors(
    val tyler: Color,
    val lawrence: Color,
    val leah: Color,
    val grey: Color,
    val grey50: Color,
    val jacob: Color,
    val jeremy: Color,
    val lucian: Color,
    val claude: Color,
    val steel10: Color,
    val steel20: Color,
)
