package cash.p.terminal.ui_compose

/** A text value with the theme colour it is drawn in. */
data class ColoredValue(val value: String, val color: ColorName)
