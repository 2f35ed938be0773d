/*
 * Holds the confirmation step of a swap for one quote handed in from the swap page. The recipient
 * and contact name are fixed at creation, from the out wallet's receive address. Refresh asks the
 * provider for a new out amount, or marks the quote expired on failure. Sending may first stop on
 * a price impact warning. It then creates an order, sends the amount in to the deposit address and
 * stores the record, with flags that block double sends and retries that repeat the order.
 */
package cash.p.terminal.modules.multiswap

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.R
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.entities.SwapProviderTransaction
import cash.p.terminal.modules.contacts.ContactsRepository
import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.network.swaprepository.SwapProvider
import cash.p.terminal.wallet.IAdapterManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.math.BigDecimal

/**
 * The swap's confirmation: the provider, the recipient and the final quote. Sending takes a
 * deposit address from the provider, sends the amount in to it and stores the swap.
 */
class SwapConfirmViewModel(initialQuote: SwapQuote) : ViewModel(), KoinComponent {
    private val api = get<QuickexApi>()
    private val adapterManager = get<IAdapterManager>()

    val providerTitle = SwapViewModel.PROVIDER_TITLE
    val providerIcon = R.drawable.quickex
    /**
     * The swap's output goes to the out wallet's own receive address; the contact lookup below
     * uses the same address.
     */
    val recipient = adapterManager.getReceiveAddress(initialQuote.walletOut)
    val contactName = get<ContactsRepository>().getContactByAddress(initialQuote.walletOut.token.blockchainType, recipient)?.name

    var quote by mutableStateOf(initialQuote)
        private set
    var expired by mutableStateOf(false)
        private set
    var warning by mutableStateOf(false)
        private set
    var sent by mutableStateOf(false)
        private set
    var sendError by mutableStateOf<String?>(null)
        private set

    /**
     * Set for the whole send coroutine and cleared in finally, so taps during a send are ignored.
     */
    private var sending = false
    /**
     * Kept after a successful order and send. If only the database insert fails, a retry stores
     * the same record instead of creating a second order and sending the coins again.
     */
    private var pendingTransaction: SwapProviderTransaction? = null

    /** Asks the provider again for the final quote of the same amount. */
    fun refresh() {
        viewModelScope.launch {
            try {
                // Only amountOut changes: same instruments and amount in. A failed call leaves the
                // old amount shown with the expired flag set.
                val amountOut = BigDecimal(api.getRate(quote.from, quote.to, quote.amountIn.toPlainString()).claimedAmountToReceive)
                quote = quote.copy(amountOut = amountOut)
                expired = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                expired = true
            }
        }
    }

    /** Over a price impact warning the first click only shows the warning; the next one sends. */
    fun onClickSendWithWarningCheck() {
        if (sending || sent) return
        val impact = quote.priceImpact
        // Over PRICE_IMPACT_WARNING (5) the first tap only sets warning. With an impact of 7.5,
        // the second tap finds warning true and sends. An impact of exactly 5, or none, sends on
        // the first tap.
        if (!warning && impact != null && impact > SwapViewModel.PRICE_IMPACT_WARNING) {
            warning = true
            return
        }
        sending = true
        viewModelScope.launch {
            try {
                // If createOrder or send throws, pendingTransaction stays null, so the next tap
                // starts a new order. The record holds the deposit address, the record uid from
                // send, both tokens' coin and blockchain uids, the amounts as plain strings and
                // the recipient.
                val transaction = pendingTransaction ?: run {
                    val deposit = api.createOrder(quote.from, quote.to, quote.amountIn.toPlainString(), recipient)
                    val recordUid = adapterManager.send(quote.walletIn, deposit.depositAddress, quote.amountIn)
                    val token = quote.walletIn.token
                    val tokenOut = quote.walletOut.token
                    SwapProviderTransaction(
                        System.currentTimeMillis(), recordUid, deposit.depositAddress, "waiting", SwapProvider.QUICKEX.name,
                        token.coin.uid, token.blockchainType.uid, quote.amountIn.toPlainString(), deposit.depositAddress,
                        tokenOut.coin.uid, tokenOut.blockchainType.uid, quote.amountOut.toPlainString(), recipient,
                        null, null, null
                    )
                }.also { pendingTransaction = it }
                withContext(Dispatchers.IO) {
                    get<AppDatabase>().swapProviderTransactionsDao().insert(transaction)
                }
                sent = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Shows the exception message, or its class name when the message is null. sent
                // stays false, so the user can tap again.
                sendError = e.message ?: e.javaClass.simpleName
            } finally {
                sending = false
            }
        }
    }
}
