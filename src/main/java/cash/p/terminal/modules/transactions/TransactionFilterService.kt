package cash.p.terminal.modules.transactions

import cash.p.terminal.modules.contacts.Contact
import cash.p.terminal.wallet.Wallet
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.flow.MutableStateFlow

/** The transactions list's filter, edited by the filter screen and the contact picker. */
class TransactionFilterService {
    /** A chosen coin ([wallet]) is on [blockchainType]; a [contact] is looked up on it. */
    data class Filter(
        val wallet: Wallet? = null,
        val blockchainType: BlockchainType? = null,
        val type: FilterTransactionType = FilterTransactionType.All,
        val contact: Contact? = null,
    )

    val filter = MutableStateFlow(Filter())

    fun reset() {
        filter.value = Filter()
    }
}
