package cash.p.terminal.ui_compose.entities

/** Where a cell stands in its section, which rounds its corners. */
enum class SectionItemPosition { First, Middle, Last, Single }
