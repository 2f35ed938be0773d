/*
 * Converts WriteFileResponse to and from a JSON object with cardId and fileIndex. fromJson records
 * in mask0 whether fileIndex appeared. When it did, the response is built with a direct
 * constructor call. When it did not, Kotlin's synthetic defaults constructor is called through
 * reflection, so the class's declared default for fileIndex applies. That reflective constructor
 * is looked up once and kept in constructorRef for later calls. toJson always writes both keys.
 */
package com.syrinia.operations.files

class WriteFileResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<WriteFileResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
            .of("cardId",
                    "fileIndex")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::
            class.java, emptySet(), "cardId")

    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> = moshi.adapter<kotlin.Int?>(kotlin.Int::
            class.javaObjectType, emptySet(), "fileIndex")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<WriteFileResponse>? = null

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WriteFileResponse").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WriteFileResponse {
        var cardId: kotlin.String? = null
        var fileIndex: kotlin.Int? = null
        // Each set bit marks a constructor parameter that should take its default value. Starting
        // from all ones (-1) means every default is requested until a key is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // cardId
                    cardId = stringAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("cardId", "cardId", reader)
                    }
                }
                1 -> {
                    // fileIndex
                    fileIndex = nullableIntAdapter.fromJson(reader)
                    // -3 is all ones except bit 1, the fileIndex parameter. An explicit
                    // "fileIndex": null therefore also clears the bit and passes null instead of
                    // the default.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -3 only if fileIndex was read. Example: {"cardId":"a","fileIndex":4} takes the
        // direct call, while {"cardId":"a"} leaves -1 and goes to the reflective branch.
        return if (mask0 == -3) {
            WriteFileResponse(
                    cardId = cardId ?: throw com.squareup.moshi.internal.Util.missingProperty("cardId", "cardId", reader),
                    fileIndex = fileIndex
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: java.lang.reflect.Constructor<WriteFileResponse> =
                    this.constructorRef ?: WriteFileResponse::class.java.getDeclaredConstructor(kotlin.String::
                            class.java, kotlin.Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter. cardId is still checked first, so a
            // missing cardId throws before the constructor runs.
            localConstructor.newInstance(
                    cardId ?: throw com.squareup.moshi.internal.Util.missingProperty("cardId", "cardId", reader),
                    fileIndex,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: WriteFileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("fileIndex")
        nullableIntAdapter.toJson(writer, value_.fileIndex)
        writer.endObject()
    }
}
