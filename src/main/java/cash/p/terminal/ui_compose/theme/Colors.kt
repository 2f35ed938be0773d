package cash.p.terminal.ui_compose.theme

import androidx.compose.ui.graphics.Color

/** Green for amounts that grow a balance (income). */
val greenL = Color(0xFF0A9A4A)
