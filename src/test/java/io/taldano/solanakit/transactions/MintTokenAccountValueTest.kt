/*
 * Checks that a Solana mint account in jsonParsed form decodes into MintTokenAccountValue, and
 * that a null data field decodes as null.
 */
package io.taldano.solanakit.transactions

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MintTokenAccountValueTest {
    /**
     * ignoreUnknownKeys lets extra fields such as program, space and executable pass without
     * error.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesAMintAccountInJsonParsedForm() {
        val value = json.decodeFromString<MintTokenAccountValue>(
            """{"data":{"parsed":{"info":{"decimals":6,"freezeAuthority":null,"isInitialized":true,
               "mintAuthority":null,"supply":"99999999999999999999999"},"type":"mint"},"program":"spl-token","space":82},
               "executable":false,"owner":"TokenProgram"}"""
        )
        val info = value.data!!.parsed.info
        assertEquals(6, info.decimals)
        // supply stays a string, which holds a value past the range of Long.
        assertEquals("99999999999999999999999", info.supply)
        assertNull(info.mintAuthority)
        // A null data reads back as null, without needing the other fields.
        assertNull(json.decodeFromString<MintTokenAccountValue>("""{"data":null,"owner":"TokenProgram"}""").data)
    }
}
