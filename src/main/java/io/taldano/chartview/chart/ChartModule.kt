package io.taldano.chartview.chart

import io.taldano.core.entities.Currency
import java.math.BigDecimal

object ChartModule {
    /** Turns a chart's value into the text that the chart shows. */
    interface ChartNumberFormatter {
        fun formatValue(currency: Currency, value: BigDecimal): String
    }
}
