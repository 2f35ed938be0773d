/*
 * Turns the calculator DTO into the domain CalculatorData, copying currency and price and mapping
 * every item in order.
 */
package cash.p.terminal.network.pirate.data.mapper

import cash.p.terminal.network.pirate.data.entity.CalculatorDataDto
import cash.p.terminal.network.pirate.domain.enity.CalculatorData
import cash.p.terminal.network.pirate.domain.enity.CalculatorItemData
import cash.p.terminal.network.pirate.domain.enity.PeriodType

class PiratePlaceMapper {
    /**
     * Each item's period string is matched case-insensitively against PeriodType names, so "month"
     * gives MONTH and a name matching no constant gives UNKNOWN.
     */
    fun mapCalculatorData(dto: CalculatorDataDto) = CalculatorData(
        currency = dto.currency,
        price = dto.price,
        items = dto.items.map { item ->
            CalculatorItemData(
                period = PeriodType.entries.find { it.name.equals(item.period, ignoreCase = true) } ?: PeriodType.UNKNOWN,
                amount = item.amount,
                price = item.price
            )
        }
    )
}
