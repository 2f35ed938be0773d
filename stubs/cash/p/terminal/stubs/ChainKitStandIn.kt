package cash.p.terminal.stubs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the blockchain kits that the app's adapters wrap (outside code that no registry
 * serves). It keeps, per wallet (account id and token query id), a balance, the transaction
 * records and the last block height; tests and tries fill them through [wallet]. A send adds a
 * record and lowers the balance.
 */
class ChainKitStandIn {

    /**
     * A transaction of a wallet: a negative [amount] leaves it; no [blockHeight] while pending;
     * [timestamp] in seconds.
     */
    data class Record(
        val uid: String, val address: String, val amount: BigDecimal, val blockHeight: Int?,
        val hash: String = uid, val timestamp: Long = System.currentTimeMillis() / 1000
    )

    class Wallet(key: String) {
        /** The address that receives to this wallet. */
        var receiveAddress = "addr:$key"
        val balance = MutableStateFlow(BigDecimal.ZERO)
        val records = MutableStateFlow(emptyList<Record>())
        val lastBlockHeight = MutableStateFlow<Int?>(null)

        @Synchronized
        fun send(address: String, amount: BigDecimal): Record {
            require(amount.signum() > 0) { "Amount must be positive" }
            require(amount <= balance.value) { "Insufficient balance" }
            val record = Record(UUID.randomUUID().toString(), address, amount.negate(), null)
            balance.update { it - amount }
            records.update { it + record }
            return record
        }
    }

    private val wallets = ConcurrentHashMap<String, Wallet>()

    fun wallet(accountId: String, tokenQueryId: String): Wallet =
        wallets.getOrPut("$accountId/$tokenQueryId") { Wallet("$accountId/$tokenQueryId") }
}
