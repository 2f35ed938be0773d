package cash.p.terminal.core

import android.content.Context
import cash.p.terminal.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * The app's number formatter (App.numberFormatter, a Koin single). Its members come with the
 * screens that format numbers.
 */
class AppNumberFormatter(private val context: Context) {
    /** [value] in the user's locale, with at most [maximumFractionDigits] decimals, then [suffix] after a space if given. */
    fun format(value: Number, maximumFractionDigits: Int, suffix: String? = null): String {
        val text = NumberFormat.getNumberInstance().apply { this.maximumFractionDigits = maximumFractionDigits }.format(value)
        return if (suffix.isNullOrEmpty()) text else "$text $suffix"
    }

    /** [value] under 1,000 as it is, above scaled by thousands with its suffix (K, M, B, T, Q), at most [maximumFractionDigits] decimals. */
    fun formatNumberShort(value: BigDecimal, maximumFractionDigits: Int): String {
        var scaled = value.abs()
        var power = 0
        while (power < shortSuffixes.size && scaled.setScale(maximumFractionDigits, RoundingMode.HALF_EVEN) >= THOUSAND) {
            scaled = scaled.divide(THOUSAND)
            power++
        }
        val signed = if (value.signum() < 0) scaled.negate() else scaled
        return format(signed, maximumFractionDigits, if (power == 0) null else context.getString(shortSuffixes[power - 1]))
    }

    private companion object {
        val THOUSAND = BigDecimal(1000)
        val shortSuffixes = listOf(
            R.string.CoinPage_MarketCap_Thousand, R.string.CoinPage_MarketCap_Million, R.string.CoinPage_MarketCap_Billion,
            R.string.CoinPage_MarketCap_Trillion, R.string.CoinPage_MarketCap_Quadrillion,
        )
    }
}
