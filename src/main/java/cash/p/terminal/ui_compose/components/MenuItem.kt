package cash.p.terminal.ui_compose.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import cash.p.terminal.strings.helpers.TranslatableString

/** An action of an app bar: its icon, tinted, described by its title. */
data class MenuItem(
    val title: TranslatableString,
    @DrawableRes val icon: Int,
    val tint: Color,
    val onClick: () -> Unit
)
