/*
 * Round-trips a MarketCapDto through kotlinx.serialization Json. A number with a 30-digit integer
 * part and ten decimals must keep every digit both when decoded and when encoded again.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketCapDtoTest {

    @Test
    fun aThirtyDigitDecimalIsUnchangedAfterDecodingAndEncoding() {
        val json = """{"value_24h":{"usd":123456789012345678901234567890.0123456789}}"""
        val dto = Json.decodeFromString<MarketCapDto>(json)
        assertEquals("123456789012345678901234567890.0123456789", dto.value24h.getValue("usd").toPlainString())
        // Encoding must reproduce the input exactly: a bare JSON number with the same digits,
        // under the key value_24h.
        assertEquals(json, Json.encodeToString(MarketCapDto.serializer(), dto))
    }
}
