/*
 * Checks the market rules against MarketServerStandIn, installed before every test: how each
 * SortingField orders a list, the rows of TvlViewModel after its toggles, an error followed by a
 * refresh, usdPrices on MarketKitWrapper while the server fails, and short number formatting. The
 * view model tests wait through await. It idles Robolectric's main looper on every round so that
 * work posted there runs, then checks the condition again.
 */
package cash.p.terminal.modules.market

import cash.p.terminal.core.App
import cash.p.terminal.modules.market.tvl.TvlViewModel
import cash.p.terminal.stubs.MarketServerStandIn
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.models.MarketInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

/** The rules that the market screens and the swap rest on: sorting, the TVL list's diff and order, failures, stored prices, short numbers. */
@RunWith(RobolectricTestRunner::class)
class MarketRulesTest {
    @Before
    fun installStandIn() = MarketServerStandIn.install()

    @Test
    fun eachSortingFieldOrdersByCapOrChange() {
        val big = MarketInfo("big", "Big", "B", priceChange24h = -5.0, marketCap = 100.0)
        val mid = MarketInfo("mid", "Mid", "M", priceChange24h = 9.0, marketCap = 50.0)
        val small = MarketInfo("small", "Small", "S", priceChange24h = 1.0, marketCap = 10.0)
        // Every field sorts the same mixed input. For example, TopGainers orders the changes 9, 1
        // and -5 as mid, small, big, and TopLosers gives the reverse.
        val orders = SortingField.entries.associateWith { field -> field.sort(listOf(mid, small, big)).map { it.uid } }
        assertEquals(
            mapOf(
                SortingField.HighestCap to listOf("big", "mid", "small"), SortingField.LowestCap to listOf("small", "mid", "big"),
                SortingField.TopGainers to listOf("mid", "small", "big"), SortingField.TopLosers to listOf("big", "small", "mid"),
            ),
            orders,
        )
    }

    @Test
    fun tvlDiffTogglesPercentAndAmountAndSortReversesKeepingRanks() {
        val viewModel = loaded(TvlViewModel())
        // A lambda, so the rows are read again after the toggles.
        val rows = { viewModel.tvlData.value!!.coinTvlViewItems.map { Triple(it.rank, it.name, it.diff) } }
        assertEquals(listOf(Triple("1", "Ethereum", "+20%"), Triple("2", "Uniswap", "+4.88%"), Triple("3", "Bitcoin", "+50%")), rows())
        viewModel.onToggleTvlDiffType()
        viewModel.onToggleSortType()
        // Toggling the diff type shows amounts instead of percents. Toggling the sort reverses the
        // order, and each rank stays with its coin.
        assertEquals(listOf(Triple("3", "Bitcoin", "+$500 M"), Triple("2", "Uniswap", "+$200 M"), Triple("1", "Ethereum", "+$10 B")), rows())
    }

    @Test
    fun aFailingServerGivesAnErrorAndRefreshRecovers() {
        // The flag is set before the view model is built, so its first load ends in
        // ViewState.Error.
        MarketServerStandIn.failing = true
        val viewModel = TvlViewModel()
        await { viewModel.viewState.value is ViewState.Error }
        MarketServerStandIn.failing = false
        viewModel.refresh()
        loaded(viewModel)
    }

    @Test
    fun theMarketListsPricesAreStoredAndStandWhileTheServerFails() = runBlocking {
        val kit = GlobalContext.get().get<MarketKitWrapper>()
        // The first call brings in 60000. While the server fails, the later call still returns
        // 60000 after the server's price changed to 1.0. Once the server answers again, the call
        // returns 1.0.
        assertEquals(60000.0, kit.usdPrices(listOf("bitcoin", "ethereum"))["bitcoin"]!!.value.toDouble(), 0.0)
        // computeIfPresent changes the price only if "bitcoin" is already in the map.
        MarketServerStandIn.coins.computeIfPresent("bitcoin") { _, c -> c.copy(price = 1.0) }
        MarketServerStandIn.failing = true
        assertEquals(60000.0, kit.usdPrices(listOf("bitcoin"))["bitcoin"]!!.value.toDouble(), 0.0)
        MarketServerStandIn.failing = false
        assertEquals(1.0, kit.usdPrices(listOf("bitcoin"))["bitcoin"]!!.value.toDouble(), 0.0)
    }

    @Test
    fun formatNumberShortKeepsUnderAThousandAndScalesAboveWithRounding() {
        val format = { value: Long -> App.numberFormatter.formatNumberShort(BigDecimal.valueOf(value), 2) }
        // Below 1000 the value stays as it is. 999999 rounds up to "1 M", 1234567 keeps two
        // decimals as "1.23 M", and -1500 drops the trailing zero to "-1.5 K".
        assertEquals(listOf("999", "1 K", "1.23 M", "1 M", "-1.5 K"), listOf(999L, 1_000L, 1_234_567L, 999_999L, -1_500L).map(format))
    }

    /**
     * Waits for ViewState.Success and returns the same view model, so calls can be chained.
     */
    private fun loaded(viewModel: TvlViewModel) = viewModel.also { await { it.viewState.value == ViewState.Success } }

    /**
     * Up to 100 rounds of 50 ms, about 5 s. The final assertTrue checks once more and fails with
     * "timed out".
     */
    private fun await(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }
}
