/*
 * Turns addresses and action lists into the text Room stores, and turns that text back into
 * objects.
 */
package io.taldano.tonkit.storage

import androidx.room.TypeConverter
import io.taldano.tonkit.Address
import io.taldano.tonkit.models.Action
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class Converters {
    @TypeConverter
    fun addressToString(address: Address?): String? = address?.toRaw()

    /**
     * Parsing needs text with one colon, as addressToString writes it; text with no colon throws
     * instead of returning null.
     */
    @TypeConverter
    fun stringToAddress(value: String?): Address? = value?.let { Address.parse(it) }

    // Raw addresses joined by commas; EventDao.events(TagQuery, ...) matches one whole entry.
    @TypeConverter
    fun addressListToString(addresses: List<Address>): String = addresses.joinToString(",") { it.toRaw() }

    /**
     * An empty string gives an empty list, because that is what joining an empty list writes.
     */
    @TypeConverter
    fun stringToAddressList(value: String): List<Address> =
        if (value.isEmpty()) emptyList() else value.split(',').map { Address.parse(it) }

    @TypeConverter
    fun actionListToString(actions: List<Action>): String =
        Json.encodeToString(ListSerializer(Action.serializer()), actions)

    /**
     * Actions are stored as a JSON array of type and status objects, and null text reads back as
     * null.
     */
    @TypeConverter
    fun stringToActionList(value: String?): List<Action>? =
        value?.let { Json.decodeFromString(ListSerializer(Action.serializer()), it) }
}
