package cash.p.terminal.ui_compose.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

// A light palette, matching the activity's light window theme.
private val palette = AppColors(
    tyler = Color(0xFFF3F3F6),
    lawrence = Color(0xFFFFFFFF),
    leah = Color(0xFF16161A),
    grey = Color(0xFF74747E),
    grey50 = Color(0x8074747E),
    jacob = Color(0xFFFFA800),
    jeremy = Color(0xFFD6D6DE),
    lucian = Color(0xFFE0302A),
    claude = Color(0xFF2A2A30),
    steel10 = Color(0x1A73798C),
    steel20 = Color(0x3373798C),
)

private val appTypography = AppTypography()

/**
 * Gives its content a Material colour scheme made of the app's colours, with leah as the content
 * colour. The colours and text styles themselves are read through [ComposeAppTheme.colors] and
 * [ComposeAppTheme.typography].
 */
@Composable
fun ComposeAppTheme(content: @Composable () -> Unit) {
    val scheme = lightColorScheme(
        primary = palette.jacob,
        background = palette.tyler,
        surface = palette.tyler,
        onBackground = palette.leah,
        onSurface = palette.leah,
        error = palette.lucian,
    )
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(LocalContentColor provides palette.leah, content = content)
    }
}

object ComposeAppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = palette

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = appTypography
}
