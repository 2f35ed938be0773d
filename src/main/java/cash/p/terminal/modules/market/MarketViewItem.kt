package cash.p.terminal.modules.market

import cash.p.terminal.core.App
import cash.p.terminal.wallet.models.MarketInfo
import java.math.BigDecimal

/** A row of a market list: the coin, its price, 24h change, market cap and whether it is a favourite. */
data class MarketViewItem(
    val coinUid: String,
    val coinName: String,
    val coinCode: String,
    val value: String,
    val diff: String,
    val marketCap: String,
    val favorited: Boolean,
) {
    companion object {
        fun create(info: MarketInfo, favorited: Boolean) = MarketViewItem(
            info.uid, info.name, info.code,
            "$" + App.numberFormatter.format(info.price, 2),
            (if (info.priceChange24h > 0) "+" else "") + App.numberFormatter.format(info.priceChange24h, 2) + "%",
            "$" + App.numberFormatter.formatNumberShort(BigDecimal.valueOf(info.marketCap), 2),
            favorited,
        )
    }
}
