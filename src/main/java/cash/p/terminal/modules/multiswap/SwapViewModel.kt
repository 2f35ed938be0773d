/*
 * Drives the swap page from the active account's wallets. Each token or amount change cancels the
 * pending quote request and clears quote and errors. It then checks the balance locally and the
 * provider's min and max rules, fetches the rate and computes a price impact from stored USD
 * prices. A quote is published even when its impact is too high, but the error then blocks
 * Proceed. Balance hiding mirrors the shared manager's flow.
 */
package cash.p.terminal.modules.multiswap

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.R
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.Wallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The swap page: the tokens in and out (from the active account's wallets), the amount, the
 * provider's quote and the balance of the token in. A price impact over [PRICE_IMPACT_LIMIT]
 * percent blocks the swap.
 */
class SwapViewModel : ViewModel(), KoinComponent {
    private val api = get<QuickexApi>()
    private val adapterManager = get<IAdapterManager>()
    private val balanceHiddenManager = get<BalanceHiddenManager>()
    private val context = get<Context>()

    var wallets by mutableStateOf(emptyList<Wallet>())
        private set
    var walletIn by mutableStateOf<Wallet?>(null)
        private set
    var walletOut by mutableStateOf<Wallet?>(null)
        private set
    var amount by mutableStateOf("")
        private set
    var quote by mutableStateOf<SwapQuote?>(null)
        private set
    var error by mutableStateOf<Throwable?>(null)
        private set
    var errorText by mutableStateOf<String?>(null)
        private set
    var balanceHidden by mutableStateOf(balanceHiddenManager.balanceHiddenFlow.value)
        private set
    /**
     * Read from the adapter on each access and not held as Compose state; null until a token in is
     * set.
     */
    val balance get() = walletIn?.let { adapterManager.getBalanceAdapterForWallet(it).balance }
    /**
     * True only with a quote and no error. A quote with too high an impact still sets error, so
     * Proceed stays off.
     */
    val proceedEnabled get() = quote != null && error == null && errorText == null
    private var quoteJob: Job? = null

    init {
        viewModelScope.launch {
            // Without an active account the lists stay empty and no token is preselected.
            val account = get<IAccountManager>().activeAccount ?: return@launch
            wallets = get<IWalletManager>().getWallets(account)
            walletIn = wallets.getOrNull(0)
            // Preselects the first two wallets. With a single wallet, walletOut stays null and no
            // quote is requested until one is picked.
            walletOut = wallets.getOrNull(1)
        }
        viewModelScope.launch { balanceHiddenManager.balanceHiddenFlow.collect { balanceHidden = it } }
    }

    fun toggleHideBalance() = balanceHiddenManager.toggleBalanceHidden()

    fun onSelectToken(direction: SwapCoinDirection, wallet: Wallet) {
        if (direction == SwapCoinDirection.From) walletIn = wallet else walletOut = wallet
        requestQuote()
    }

    fun onEnterAmount(value: String) {
        amount = value
        requestQuote()
    }

    private fun requestQuote() {
        // Clearing before any early return means a stale quote or message never stays next to new
        // inputs.
        quoteJob?.cancel()
        quote = null
        error = null
        errorText = null
        val from = walletIn ?: return
        val to = walletOut ?: return
        // Empty, unparsable (e.g. "abc" or "1,5", which BigDecimal rejects) and zero or negative
        // amounts simply leave no quote and no message.
        val amountIn = amount.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return
        // Checked locally before any network call. Amounts above the adapter balance never reach
        // the provider.
        if (amountIn > adapterManager.getBalanceAdapterForWallet(from).balance) {
            errorText = context.getString(R.string.Swap_ErrorInsufficientBalance)
            return
        }
        quoteJob = viewModelScope.launch {
            try {
                val rules = api.getRules(from.instrument(), to.instrument())
                val min = BigDecimal(rules.minAmount)
                // With rules min 0.01 and max 10, an amount of 12 or 0.005 shows the range message
                // and no rate is fetched. Unparsable rule values throw and end in the no-quote
                // message.
                if (amountIn < min || amountIn > BigDecimal(rules.maxAmount)) {
                    errorText = context.getString(R.string.swap_out_of_min_amount, min.toPlainString(), rules.maxAmount)
                    return@launch
                }
                val amountOut = BigDecimal(api.getRate(from.instrument(), to.instrument(), amountIn.toPlainString()).claimedAmountToReceive)
                val impact = priceImpact(from, to, amountIn, amountOut)
                quote = SwapQuote(from, to, amountIn, amountOut, impact)
                // The quote is still set, so its amount and impact show, but error disables
                // Proceed and shows the too-high message. For example, an impact of 25 against the
                // limit of 20.
                if (impact != null && impact > PRICE_IMPACT_LIMIT) error = PriceImpactTooHigh(PROVIDER_TITLE)
            } catch (e: CancellationException) {
                // A cancelled request rethrows instead of writing the no-quote message over the
                // newer request's state.
                throw e
            } catch (e: Exception) {
                errorText = context.getString(R.string.Swap_ErrorNoQuote)
            }
        }
    }

    /** The percent of the value in that the value out lacks, at the stored prices; null without them. */
    private suspend fun priceImpact(from: Wallet, to: Wallet, amountIn: BigDecimal, amountOut: BigDecimal): BigDecimal? {
        // Both prices come in one call. A missing price for either coin returns null and skips the
        // impact checks.
        val prices = get<MarketKitWrapper>().usdPrices(listOf(from.token.coin.uid, to.token.coin.uid))
        val valueIn = amountIn * (prices[from.token.coin.uid]?.value ?: return null)
        val valueOut = amountOut * (prices[to.token.coin.uid]?.value ?: return null)
        if (valueIn.signum() == 0) return null
        // 2 coins at $100 give 200 in; 150 coins at $1 give 150 out. Then (200-150)*100/200 =
        // 25.00, at scale 2 with HALF_UP. The result is negative when more value comes out than
        // goes in; a zero value in returns null and avoids dividing by zero.
        return (valueIn - valueOut).multiply(BigDecimal(100)).divide(valueIn, 2, RoundingMode.HALF_UP)
    }

    companion object {
        const val PROVIDER_TITLE = "Quickex"
        /**
         * An impact above 20 blocks Proceed on this page. An impact above PRICE_IMPACT_WARNING (5)
         * only asks for a second tap on the confirm page.
         */
        val PRICE_IMPACT_LIMIT = BigDecimal(20)
        val PRICE_IMPACT_WARNING = BigDecimal(5)
    }
}
