/*
 * Reads and writes the top-level metadata object, mapping eight JSON keys onto JsonMetadata. Five
 * string keys share one String adapter, and the fee key uses a boxed Double adapter. The
 * attributes list and properties object go to whatever adapters the Moshi instance resolves for
 * those types, so nested parsing depends on how that instance is configured. fromJson gathers
 * values in local variables and builds the object only after endObject; toJson writes all eight
 * keys in a fixed order.
 */
package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * val subject = JsonMetadataJsonAdapter(moshi)
 * subject.fromJson(json)
 * ```
 */
public class JsonMetadataJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<JsonMetadata>() {
    /**
     * Positions here are the branch numbers in fromJson, name 0 through properties 7, so inserting
     * a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "symbol", "description", "seller_fee_basis_points", "image", "external_url", "attributes", "properties")
    /**
     * The capacity 34 is 21 prefix characters plus 12 for JsonMetadata plus 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JsonMetadata").append(')') }

    /**
     * Reused for name, symbol, description, image and external_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "seller_fee_basis_points")

    /**
     * Types.newParameterizedType builds List<JsonMetadataAttribute> at runtime, because a class
     * literal cannot carry the generic element type.
     */
    private val nullableListOfJsonMetadataAttributeAdapter: JsonAdapter<List<JsonMetadataAttribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java, JsonMetadataAttribute::class.java), emptySet(), "attributes")

    private val nullableJsonMetadataPropertiesAdapter: JsonAdapter<JsonMetadataProperties?> = moshi.adapter(JsonMetadataProperties::class.java, emptySet(), "properties")

    /**
     * Keys may come in any order, be absent or repeat: absent fields stay null and a repeated key
     * overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): JsonMetadata {
        var `reader` = reader
        var name: String? = null
        var symbol: String? = null
        var description: String? = null
        var seller_fee_basis_points: Double? = null
        var image: String? = null
        var external_url: String? = null
        var attributes: List<JsonMetadataAttribute>? = null
        var properties: JsonMetadataProperties? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(`reader`)
                    
                }

                1 -> {
                    symbol = nullableStringAdapter.fromJson(`reader`)
                    
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(`reader`)
                    
                }

                3 -> {
                    // A JSON integer such as 500 is returned as 500.0.
                    seller_fee_basis_points = nullableDoubleAdapter.fromJson(`reader`)
                    
                }

                4 -> {
                    image = nullableStringAdapter.fromJson(`reader`)
                    
                }

                5 -> {
                    external_url = nullableStringAdapter.fromJson(`reader`)
                    
                }

                6 -> {
                    attributes = nullableListOfJsonMetadataAttributeAdapter.fromJson(`reader`)
                    
                }

                7 -> {
                    properties = nullableJsonMetadataPropertiesAdapter.fromJson(`reader`)
                    
                }

                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // an unrecognized key never aborts the parse.
                    `reader`.skipValue()
                    
                }

            }
        }
        // Consuming the closing brace leaves the caller's reader just past this object.
        `reader`.endObject()
        return JsonMetadata(
            name = name,
            symbol = symbol,
            description = description,
            seller_fee_basis_points = seller_fee_basis_points,
            image = image,
            external_url = external_url,
            attributes = attributes,
            properties = properties
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: JsonMetadata?) {
        var value_ = value_
        // Direct calls with null throw here; wrapping the adapter with nullSafe writes JSON null
        // instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields are still named; whether the key stays in the output depends on the writer's
        // serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("seller_fee_basis_points")
        nullableDoubleAdapter.toJson(writer, value_.seller_fee_basis_points)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("external_url")
        nullableStringAdapter.toJson(writer, value_.external_url)
        writer.name("attributes")
        nullableListOfJsonMetadataAttributeAdapter.toJson(writer, value_.attributes)
        writer.name("properties")
        nullableJsonMetadataPropertiesAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
