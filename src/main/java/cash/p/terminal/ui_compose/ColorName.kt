package cash.p.terminal.ui_compose

/** The theme colour that a value is drawn in. */
enum class ColorName { Remus, Leah }
