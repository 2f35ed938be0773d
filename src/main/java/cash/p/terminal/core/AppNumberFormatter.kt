package cash.p.terminal.core

import java.text.NumberFormat

/**
 * The app's number formatter (App.numberFormatter, a Koin single). Its members come with the
 * screens that format numbers.
 */
class AppNumberFormatter {
    /** [value] in the user's locale, with at most [maximumFractionDigits] decimals, then [suffix] after a space if given. */
    fun format(value: Number, maximumFractionDigits: Int, suffix: String? = null): String {
        val text = NumberFormat.getNumberInstance().apply { this.maximumFractionDigits = maximumFractionDigits }.format(value)
        return if (suffix.isNullOrEmpty()) text else "$text $suffix"
    }
}
