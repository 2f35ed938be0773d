/*
 * Checks the explorer DTO mappers with kotlinx.serialization JSON. A transaction item's addresses
 * are mapped in a fixed order, and the Pirate and Cosanta explorer responses map to the same
 * FullApiTransaction.
 */
package io.taldano.cosantakit.data.network.dto

import io.taldano.bitcoincore.apisync.blockchair.ApiInput
import io.taldano.bitcoincore.apisync.blockchair.ApiOutput
import io.taldano.bitcoincore.apisync.blockchair.ApiTransaction
import io.taldano.bitcoincore.apisync.blockchair.FullApiTransaction
import io.taldano.bitcoincore.apisync.model.AddressItem
import io.taldano.bitcoincore.apisync.model.TransactionItem
import io.taldano.piratecashkit.data.network.dto.PirateTransactionResponse
import io.taldano.piratecashkit.data.network.dto.toFullApiTransaction
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ExplorerMappersTest {

    @Test
    fun transactionItemListsOutputAddressesBeforeInputOnesAndKeepsRepeats() {
        // in1 is only an input, while out1 is both an input and an output.
        val dto = Json.decodeFromString<TransactionItemDto>(
            """{"tx":{"blockHash":"bh","blockIndex":7,
               "vin":[{"addresses":"in1","amount":5},{"addresses":"out1","amount":1}],
               "vout":[{"addresses":"out1","amount":2},{"addresses":"out2","amount":3}]},
               "confirmations":3,"blockcount":10}"""
        )
        // Outputs come first, in vout order (out1, out2), then inputs in vin order (in1, out1).
        // This keeps out1 twice, and each entry has an empty first field.
        val addresses = listOf("out1", "out2", "in1", "out1").map { AddressItem("", it) }
        // confirmations and blockcount do not reach the TransactionItem.
        assertEquals(TransactionItem("bh", 7, addresses), dto.toTransactionItem())
    }

    @Test
    fun explorerTransactionsOfBothKitsMapToFullApiTransactions() {
        val json = """{"active":"yes","confirmations":1,"blockcount":100,"tx":{"txid":"abc","timestamp":1700000000,
            "vin":[{"addresses":"a1","amount":10},{"addresses":"a2","amount":20}],
            "vout":[{"addresses":"b1","amount":25},{"addresses":"b2","amount":4}]}}"""
        // Fields the explorer does not give become empty strings or 0. The numeric timestamp
        // becomes the string 1700000000.
        val expected = FullApiTransaction(
            ApiTransaction("abc", "", "1700000000", 0),
            listOf(ApiInput("a1", "", "", 0, "", 10), ApiInput("a2", "", "", 0, "", 20)),
            listOf(ApiOutput("b1", 25), ApiOutput("b2", 4))
        )
        assertEquals(expected, Json.decodeFromString<PirateTransactionResponse>(json).tx.toFullApiTransaction())
        // The same JSON, read through each kit's response type, must map to the same result.
        assertEquals(expected, Json.decodeFromString<CosantaTransactionResponse>(json).tx.toFullApiTransaction())
    }
}
