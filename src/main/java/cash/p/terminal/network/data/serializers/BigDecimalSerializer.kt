/*
 * Serializes BigDecimal for kotlinx.serialization. With JSON it works on raw elements to keep full
 * precision, and with other formats it falls back to strings.
 */
package cash.p.terminal.network.data.serializers

import java.math.BigDecimal
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a JSON number (or numeric string) from its text, never through Double, and writes it back
 * as the same plain number.
 */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    /**
     * Declared as a DOUBLE primitive so formats treat the field as a number, though values never
     * pass through Double.
     */
    override val descriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    /**
     * content is the literal text, so 0.1 and "0.1" both give exactly 0.1; non-numeric text throws
     * NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): BigDecimal =
        if (decoder is JsonDecoder) BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)
        else BigDecimal(decoder.decodeString())

    /**
     * toPlainString drops the exponent: 1E+3 is written as an unquoted 1000.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: BigDecimal) =
        if (encoder is JsonEncoder) encoder.encodeJsonElement(JsonUnquotedLiteral(value.toPlainString()))
        else encoder.encodeString(value.toPlainString())
}
