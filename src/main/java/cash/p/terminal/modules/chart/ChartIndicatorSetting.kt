package cash.p.terminal.modules.chart

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chart indicator (its type, place and parameters) and whether it is shown.
 */
@Entity
data class ChartIndicatorSetting(
    @PrimaryKey
    val id: String,
    val type: IndicatorType,
    val index: Int,
    val extraData: Map<String, String>,
    val defaultData: Map<String, String>,
    val enabled: Boolean
) {
    enum class IndicatorType {
        MA, RSI, MACD
    }
}
