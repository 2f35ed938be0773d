/*
 * Checks the Moshi reading and writing of NFT JSON metadata, with JsonMetadataFileAdapter handling
 * the entries of the files list.
 */
package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonMetadataTest {
    /**
     * Adapters added first take precedence in Moshi, so JsonMetadataFileAdapter handles file
     * entries before the reflective factory.
     */
    private val moshi = Moshi.Builder().add(JsonMetadataFileAdapter()).add(KotlinJsonAdapterFactory()).build()

    @Test
    fun aFullDocumentRoundTripsAndUnknownKeysAreSkipped() {
        val document = """{"name":"Ape","symbol":"APE","description":"An ape","seller_fee_basis_points":500.0,""" +
            """"image":"ape.png","external_url":"https://ape.example","attributes":[{}],""" +
            """"properties":{"creators":[{"address":"Creator1","share":100.0}]}}"""
        // Puts a nested unknown collection object before image. Reading must skip it whole, so
        // writing gives back the original document.
        val withUnknown = document.replace("\"image\"", "\"collection\":{\"name\":\"Apes\",\"family\":[1,2]},\"image\"")
        val adapter = moshi.adapter(JsonMetadata::class.java)
        assertEquals(document, adapter.toJson(adapter.fromJson(withUnknown)))
    }

    @Test
    fun aLegacyFileGivesItsUriAndAnObjectFileItsTypeAndUri() {
        val properties = moshi.adapter(JsonMetadataProperties::class.java)
            .fromJson("""{"files":["ape.jpg",{"type":"image/jpg","uri":"https://ape.example/ape.jpg","cdn":true}]}""")!!
        assertEquals(
            listOf(JsonMetadataFile(null, "ape.jpg"), JsonMetadataFile("image/jpg", "https://ape.example/ape.jpg")),
            properties.files
        )
    }
}
