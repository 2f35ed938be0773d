package cash.p.terminal.ui_compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, from the largest (headline1) to the smallest (caption).
 */
@Immutable
class AppTypography(
    val headline1: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
    val title3: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val subhead1: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val subhead2: TextStyle = TextStyle(fontSize = 14.sp),
    val caption: TextStyle = TextStyle(fontSize = 12.sp),
    val captionSB: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
)
