package cash.p.terminal.modules.coin.analytics

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cash.p.terminal.R
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.wallet.MarketKitWrapper
import org.koin.java.KoinJavaComponent.get

object CoinAnalyticsModule {
    class Factory(private val coinUid: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CoinAnalyticsViewModel(coinUid, get(MarketKitWrapper::class.java),
                get(CheckPremiumUseCase::class.java)) as T
    }

    /** The analytics metrics that the market server gives by [key], in their block order; [money] values are in USD. */
    enum class Metric(val key: String, @StringRes val title: Int, @StringRes val rankTitle: Int, val money: Boolean) {
        CexVolume("cexVolume", R.string.CoinAnalytics_CexVolume, R.string.CoinAnalytics_CexVolumeRank, true),
        DexVolume("dexVolume", R.string.CoinAnalytics_DexVolume, R.string.CoinAnalytics_DexVolumeRank, true),
        DexLiquidity("dexLiquidity", R.string.CoinAnalytics_DexLiquidity, R.string.CoinAnalytics_DexLiquidityRank, true),
        ActiveAddresses("activeAddresses", R.string.CoinAnalytics_ActiveAddresses, R.string.CoinAnalytics_ActiveAddressesRank, false),
        TransactionCount("transactionCount", R.string.CoinAnalytics_TransactionCount, R.string.CoinAnalytics_TransactionCountRank, false),
        Holders("holders", R.string.CoinAnalytics_Holders, R.string.CoinAnalytics_HoldersRank, false),
    }

    /** A block with the coin's value of a metric and its rank among the coins. */
    data class BlockViewItem(@StringRes val title: Int, val value: String, @StringRes val rankTitle: Int, val rank: String)

    /** A block that only names a metric: what premium would show. */
    data class PreviewBlockViewItem(@StringRes val title: Int)

    /** The blocks of a premium user, else the previews; no data when the server has no metrics for the coin. */
    data class UiState(
        val viewState: ViewState,
        val blocks: List<BlockViewItem> = emptyList(),
        val previewBlocks: List<PreviewBlockViewItem> = emptyList(),
        val noData: Boolean = false,
    )
}
