/*
 * Converts a card record to and from a JSON object with Moshi, delegating each of its fifteen
 * properties to a per-type adapter built once from the supplied Moshi instance. Reading walks the
 * object key by key, keeps each value in a local nullable variable, and records in a bit mask
 * whether attestation and backupStatus appeared. If both appeared, the card is built through its
 * normal constructor. Otherwise a reflectively found defaults constructor is looked up once,
 * cached in a shared field and then reused. Writing always emits the fifteen keys in one fixed
 * order.
 */
package com.syrinia.common.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrinia.operations.attestation.Attestation
import java.lang.reflect.Constructor

/**
 * The adapter is stateless apart from the cached constructor, so one instance can serve any number
 * of reads and writes.
 */
class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Volatile so a constructor cached on one thread is seen by others; two threads may both do
     * the lookup, and the later write wins.
     */
    @Volatile
    private var constructorRef: Constructor<Card>? = null

    /**
     * The position of each name here is the number that selectName returns, so the branch numbers
     * in fromJson must follow this order; adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cardId",
            "batchId",
            "cardPublicKey",
            "firmwareVersion",
            "manufacturer",
            "issuer",
            "settings",
            "userSettings",
            "linkedTerminalStatus",
            "isAccessCodeSet",
            "isPasscodeSet",
            "supportedCurves",
            "wallets",
            "attestation",
            "backupStatus")

    /**
     * One adapter serves both cardId and batchId; the trailing name only labels this adapter in
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "cardId")

    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
            kotlin.collections.emptySet(), "cardPublicKey")

    private val firmwareVersionAdapter: JsonAdapter<FirmwareVersion> =
            moshi.adapter(FirmwareVersion::class.java, kotlin.collections.emptySet(), "firmwareVersion")

    private val manufacturerAdapter: JsonAdapter<Card.Manufacturer> =
            moshi.adapter(Card.Manufacturer::class.java, kotlin.collections.emptySet(), "manufacturer")

    private val issuerAdapter: JsonAdapter<Card.Issuer> = moshi.adapter(Card.Issuer::class.java,
            kotlin.collections.emptySet(), "issuer")

    private val settingsAdapter: JsonAdapter<Card.Settings> = moshi.adapter(Card.Settings::class.java,
            kotlin.collections.emptySet(), "settings")

    private val userSettingsAdapter: JsonAdapter<UserSettings> = moshi.adapter(UserSettings::class.java,
            kotlin.collections.emptySet(), "userSettings")

    private val linkedTerminalStatusAdapter: JsonAdapter<Card.LinkedTerminalStatus> =
            moshi.adapter(Card.LinkedTerminalStatus::class.java,
                    kotlin.collections.emptySet(), "linkedTerminalStatus")

    /**
     * Built for the primitive type, for the required isAccessCodeSet.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "isAccessCodeSet")

    /**
     * Built for the boxed type so isPasscodeSet can be read and written as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            kotlin.collections.emptySet(), "isPasscodeSet")

    /**
     * Built for the parameterized List type so each element goes through the EllipticCurve
     * adapter.
     */
    private val listOfEllipticCurveAdapter: JsonAdapter<List<EllipticCurve>> = moshi.adapter(
            Types.newParameterizedType(kotlin.collections.List::class.java, EllipticCurve::class.java),
            kotlin.collections.emptySet(), "supportedCurves")

    private val listOfCardWalletAdapter: JsonAdapter<List<CardWallet>> = moshi.adapter(
            Types.newParameterizedType(kotlin.collections.List::class.java, CardWallet::class.java),
            kotlin.collections.emptySet(), "wallets")

    private val attestationAdapter: JsonAdapter<Attestation> = moshi.adapter(Attestation::class.java,
            kotlin.collections.emptySet(), "attestation")

    /**
     * Its result is stored without a null check, so a JSON null for backupStatus is accepted.
     */
    private val nullableBackupStatusAdapter: JsonAdapter<Card.BackupStatus> =
            moshi.adapter(Card.BackupStatus::class.java, kotlin.collections.emptySet(), "backupStatus")

    /**
     * Capacity 26 matches the built text exactly: 21 characters for the prefix, 4 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Card").append(')')
    }

    /**
     * The reader must sit at the start of a JSON object. Required properties that are null fail as
     * soon as they are read, and required properties that are missing fail only after the whole
     * object has been consumed. If a key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): Card {
        var cardId: String? = null
        var batchId: String? = null
        var cardPublicKey: ByteArray? = null
        var firmwareVersion: FirmwareVersion? = null
        var manufacturer: Card.Manufacturer? = null
        var issuer: Card.Issuer? = null
        var settings: Card.Settings? = null
        var userSettings: UserSettings? = null
        var linkedTerminalStatus: Card.LinkedTerminalStatus? = null
        var isAccessCodeSet: Boolean? = null
        var isPasscodeSet: Boolean? = null
        var supportedCurves: List<EllipticCurve>? = null
        var wallets: List<CardWallet>? = null
        var attestation: Attestation? = null
        var backupStatus: Card.BackupStatus? = null
        // All bits start set (0xffffffff). Reading attestation clears bit 13, giving 0xffffdfff,
        // and reading backupStatus clears bit 16, giving 0xfffedfff. These bit positions follow
        // the defaults constructor's parameter positions, not the options indexes.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value throws the exception built by Util.unexpectedNull
                    // here; an absent key is dealt with after endObject.
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                            "cardId", reader)
                }
                1 -> {
                    batchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchId",
                            "batchId", reader)
                }
                2 -> {
                    cardPublicKey = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardPublicKey",
                            "cardPublicKey", reader)
                }
                3 -> {
                    firmwareVersion = firmwareVersionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firmwareVersion", "firmwareVersion", reader)
                }
                4 -> {
                    manufacturer = manufacturerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer",
                            "manufacturer", reader)
                }
                5 -> {
                    issuer = issuerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer", reader)
                }
                6 -> {
                    settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings",
                            reader)
                }
                7 -> {
                    userSettings = userSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userSettings",
                            "userSettings", reader)
                }
                8 -> {
                    linkedTerminalStatus = linkedTerminalStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("linkedTerminalStatus", "linkedTerminalStatus", reader)
                }
                9 -> {
                    isAccessCodeSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAccessCodeSet",
                            "isAccessCodeSet", reader)
                }
                // No null check and no mask update, so a null value and an absent key both leave
                // isPasscodeSet null.
                10 -> isPasscodeSet = nullableBooleanAdapter.fromJson(reader)
                11 -> {
                    supportedCurves = listOfEllipticCurveAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("supportedCurves", "supportedCurves", reader)
                    continue
                }
                12 -> {
                    wallets = listOfCardWalletAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallets", "wallets", reader)
                }
                13 -> {
                    attestation = attestationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attestation",
                            "attestation", reader)
                    // Clears bit 13 to record that attestation was supplied, which lets the
                    // defaults constructor keep this value.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    backupStatus = nullableBackupStatusAdapter.fromJson(reader)
                    // Bit 16 is cleared even when the value is JSON null, so an explicit null is
                    // passed through as null and the declared default is not used.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue then consumes its whole value,
                    // nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Checks that the object closed before any missing-property check runs.
        reader.endObject()

        // Both attestation and backupStatus were read: call the primary constructor directly.
        if (mask0 == 0xfffedfff.toInt()) {
            // mask0 equals this value only when attestation and backupStatus were both read, so
            // the cast of attestation cannot meet null here; each other required property still
            // throws Util.missingProperty if absent.
            return Card(
                    cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                    batchId = batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
                    cardPublicKey = cardPublicKey
                            ?: throw Util.missingProperty("cardPublicKey", "cardPublicKey", reader),
                    firmwareVersion = firmwareVersion ?: throw Util.missingProperty("firmwareVersion",
                            "firmwareVersion", reader),
                    manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer",
                            "manufacturer", reader),
                    issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                    settings = settings ?: throw Util.missingProperty("settings", "settings", reader),
                    userSettings = userSettings ?: throw Util.missingProperty("userSettings", "userSettings", reader),
                    linkedTerminalStatus = linkedTerminalStatus ?: throw Util.missingProperty("linkedTerminalStatus",
                            "linkedTerminalStatus", reader),
                    isAccessCodeSet = isAccessCodeSet ?: throw Util.missingProperty("isAccessCodeSet",
                            "isAccessCodeSet", reader),
                    isPasscodeSet = isPasscodeSet,
                    supportedCurves = supportedCurves ?: throw Util.missingProperty("supportedCurves",
                            "supportedCurves", reader),
                    wallets = wallets ?: throw Util.missingProperty("wallets", "wallets", reader),
                    attestation = attestation as Attestation,
                    backupStatus = backupStatus)
        } else {
            // Reflectively invoke the synthetic defaults constructor, which fills in absent fields.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Card> = this.constructorRef ?: Card::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ByteArray::class.java,
                FirmwareVersion::class.java,
                Card.Manufacturer::class.java,
                Card.Issuer::class.java,
                Card.Settings::class.java,
                UserSettings::class.java,
                Card.LinkedTerminalStatus::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                Attestation::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Card.BackupStatus::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so the reflective lookup runs only on the first read that
                // needs it.
                this.constructorRef = it
            }
            // Arguments follow the parameter list above: the fifteen property values, two nulls
            // for the boxed Int slots, mask0 so the constructor can apply defaults wherever a bit
            // is still set, and null for the marker parameter.
            return localConstructor.newInstance(cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
                    cardPublicKey ?: throw Util.missingProperty("cardPublicKey", "cardPublicKey", reader),
                    firmwareVersion ?: throw Util.missingProperty("firmwareVersion", "firmwareVersion", reader),
                    manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
                    issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                    settings ?: throw Util.missingProperty("settings", "settings", reader),
                    userSettings ?: throw Util.missingProperty("userSettings", "userSettings", reader),
                    linkedTerminalStatus ?: throw Util.missingProperty("linkedTerminalStatus",
                        "linkedTerminalStatus", reader),
                    isAccessCodeSet ?: throw Util.missingProperty("isAccessCodeSet", "isAccessCodeSet",
                            reader),
                    isPasscodeSet,
                    supportedCurves ?: throw Util.missingProperty("supportedCurves", "supportedCurves",
                            reader),
                    wallets ?: throw Util.missingProperty("wallets", "wallets", reader),
                    attestation,
                    null, null,
                    backupStatus, mask0, null)
        }
    }

    /**
     * The value must be non-null; a null argument throws here, and wrapping the adapter with
     * nullSafe writes a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: Card?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, so a card written here can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)

        writer.name("batchId")
        stringAdapter.toJson(writer, value.batchId)

        writer.name("cardPublicKey")
        byteArrayAdapter.toJson(writer, value.cardPublicKey)

        writer.name("firmwareVersion")
        firmwareVersionAdapter.toJson(writer, value.firmwareVersion)

        writer.name("manufacturer")
        manufacturerAdapter.toJson(writer, value.manufacturer)

        writer.name("issuer")
        issuerAdapter.toJson(writer, value.issuer)

        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)

        writer.name("userSettings")
        userSettingsAdapter.toJson(writer, value.userSettings)

        writer.name("linkedTerminalStatus")
        linkedTerminalStatusAdapter.toJson(writer, value.linkedTerminalStatus)

        writer.name("isAccessCodeSet")
        booleanAdapter.toJson(writer, value.isAccessCodeSet)

        writer.name("isPasscodeSet")
        // isPasscodeSet may be null and is handed to the boxed Boolean adapter unchanged.
        nullableBooleanAdapter.toJson(writer, value.isPasscodeSet)

        writer.name("supportedCurves")
        listOfEllipticCurveAdapter.toJson(writer, value.supportedCurves)

        writer.name("wallets")
        listOfCardWalletAdapter.toJson(writer, value.wallets)

        writer.name("attestation")
        attestationAdapter.toJson(writer, value.attestation)

        writer.name("backupStatus")
        // backupStatus may be null and is written through the same adapter that reads it.
        nullableBackupStatusAdapter.toJson(writer, value.backupStatus)

        writer.endObject()
    }
}
