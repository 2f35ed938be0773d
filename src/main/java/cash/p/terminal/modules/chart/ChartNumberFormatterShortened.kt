/*
 * Formats chart values in short form with two decimals through the app-wide number formatter,
 * ignoring the currency it is given.
 */
package cash.p.terminal.modules.chart

import cash.p.terminal.core.App

import io.taldano.chartview.chart.ChartModule
import io.taldano.core.entities.Currency

import java.math.BigDecimal

class ChartNumberFormatterShortened : ChartModule.ChartNumberFormatter {
    override fun formatValue(currency: Currency, value: BigDecimal): String {
        return App.numberFormatter.formatNumberShort(value, 2)
    }
}
