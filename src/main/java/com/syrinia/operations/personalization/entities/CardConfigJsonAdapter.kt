/*
 * Converts CardConfig objects to and from a flat JSON object whose keys do not always match the
 * Kotlin property names, for example "allowSwapPIN" is read into allowSetPIN1 and "NDEF" into
 * ndefRecords. Reading goes through a single options table: each key's index picks a branch that
 * decodes the value with one of the shared member adapters into a local variable. The CardConfig
 * constructor then runs once with all collected values. Writing emits the same keys in the same
 * order, so JSON written here reads back into an equal set of values. Every member adapter comes
 * from the Moshi instance given at construction, so any type that Moshi cannot handle on its own
 * must be registered there first.
 */
package com.syrinia.operations.personalization.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.syrinia.common.card.EllipticCurve
import com.syrinia.common.card.SigningMethod

/**
 * Holds no state beyond the adapters looked up once in the constructor, so one instance can be
 * reused for any number of reads and writes.
 */
class CardConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardConfig>() {
    /**
     * The position of each key in this list is the index that reader.selectName returns, and the
     * when branches in fromJson are numbered to match. Inserting, removing or reordering a key
     * without renumbering those branches would send values into the wrong variables. Key matching
     * is exact and case-sensitive, so "pin" would not match "PIN" and would be skipped as unknown.
     */
    private val options = JsonReader.Options.of(
        "releaseVersion",
        "issuerName",
        "series",
        "startNumber",
        "count",
        "numberFormat",
        "PIN",
        "PIN2",
        "PIN3",
        "hexCrExKey",
        "CVC",
        "pauseBeforePIN2",
        "smartSecurityDelay",
        "curveID",
        "SigningMethod",
        "MaxSignatures",
        "allowSwapPIN",
        "allowSwapPIN2",
        "useActivation",
        "useCVC",
        "useNDEF",
        "useDynamicNDEF",
        "useOneCommandAtTime",
        "useBlock",
        "allowSelectBlockchain",
        "forbidPurgeWallet",
        "protocolAllowUnencrypted",
        "protocolAllowStaticEncryption",
        "protectIssuerDataAgainstReplay",
        "forbidDefaultPIN",
        "disablePrecomputedNDEF",
        "skipSecurityDelayIfValidatedByIssuer",
        "skipCheckPIN2andCVCIfValidatedByIssuer",
        "skipSecurityDelayIfValidatedByLinkedTerminal",
        "restrictOverwriteIssuerDataEx",
        "disableIssuerData",
        "disableUserData",
        "disableFiles",
        "allowHDWallets",
        "allowBackup",
        "allowKeysImport",
        "createWallet",
        "cardData",
        "NDEF",
        "walletsCount",
        "isReusable"
    )

    /**
     * Boolean::class.java is the primitive boolean type, used for the required flags, while the
     * nullable flags use javaObjectType below. The last argument is only the property name Moshi
     * uses when it reports errors. Here each adapter is shared by several properties, so it names
     * just one of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "releaseVersion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "issuerName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "series")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * The JSON form of this byte array depends on the adapter that the supplied Moshi instance
     * resolves for ByteArray.
     */
    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, emptySet(), "hexCrExKey")
    private val nullableEllipticCurveAdapter: JsonAdapter<EllipticCurve?> =
        moshi.adapter(EllipticCurve::class.java, emptySet(), "curveID")
    /**
     * Unlike curveID, this adapter is not nullable because a signing method must be present in
     * every CardConfig.
     */
    private val signingMethodAdapter: JsonAdapter<SigningMethod> =
        moshi.adapter(SigningMethod::class.java, emptySet(), "signingMethod")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxSignatures")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useDynamicNDEF")
    private val cardConfigDataAdapter: JsonAdapter<CardConfig.CardConfigData> =
        moshi.adapter(CardConfig.CardConfigData::class.java, emptySet(), "cardData")
    /**
     * Builds the List<NdefRecord> type at runtime so that Moshi can pick an element adapter for
     * NdefRecord rather than treating the list elements as untyped.
     */
    private val listOfNdefRecordAdapter: JsonAdapter<List<NdefRecord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NdefRecord::class.java), emptySet(), "ndefRecords")

    /**
     * Returns a fixed label that identifies this adapter and its target class in Moshi error
     * messages and logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${CardConfig::class.simpleName})"
    }

    /**
     * Works in one pass over the object, and keys may arrive in any order. A local variable that
     * is still null after the loop means the key was absent or, for optional properties,
     * explicitly null. If a key is repeated, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CardConfig {
        reader.beginObject()

        var releaseVersion: Boolean? = null
        var issuerName: String? = null
        var series: String? = null
        var startNumber: Long? = null
        var count: Int? = null
        var numberFormat: String? = null
        var pin: String? = null
        var pin2: String? = null
        var pin3: String? = null
        var hexCrExKey: ByteArray? = null
        var cvc: String? = null
        var pauseBeforePin2: Int? = null
        var smartSecurityDelay: Boolean? = null
        var curveID: EllipticCurve? = null
        var signingMethod: SigningMethod? = null
        var maxSignatures: Int? = null
        var allowSetPIN1: Boolean? = null
        var allowSetPIN2: Boolean? = null
        var useActivation: Boolean? = null
        var useCvc: Boolean? = null
        var useNDEF: Boolean? = null
        var useDynamicNDEF: Boolean? = null
        var useOneCommandAtTime: Boolean? = null
        var useBlock: Boolean? = null
        var allowSelectBlockchain: Boolean? = null
        var prohibitPurgeWallet: Boolean? = null
        var allowUnencrypted: Boolean? = null
        var allowFastEncryption: Boolean? = null
        var protectIssuerDataAgainstReplay: Boolean? = null
        var prohibitDefaultPIN1: Boolean? = null
        var disablePrecomputedNDEF: Boolean? = null
        var skipSecurityDelayIfValidatedByIssuer: Boolean? = null
        var skipCheckPIN2CVCIfValidatedByIssuer: Boolean? = null
        var skipSecurityDelayIfValidatedByLinkedTerminal: Boolean? = null
        var restrictOverwriteIssuerDataEx: Boolean? = null
        var disableIssuerData: Boolean? = null
        var disableUserData: Boolean? = null
        var disableFiles: Boolean? = null
        var allowHDWallets: Boolean? = null
        var allowBackup: Boolean? = null
        var allowKeysImport: Boolean? = null
        var createWallet: Int? = null
        var cardData: CardConfig.CardConfigData? = null
        var ndefRecords: List<NdefRecord>? = null
        var walletsCount: Int? = null
        var isReusable: Boolean? = null

        // Stops at the closing brace of the current object. Nested objects and arrays are consumed
        // inside the member adapters, so they never reach this loop.
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 if the key is not in the
            // list.
            when (reader.selectName(options)) {
                // A required key that is present with the value null fails here at once with
                // unexpectedNull, which names both the Kotlin property and the JSON key. The same
                // key missing altogether is reported later, at construction, through
                // missingProperty.
                0 -> releaseVersion = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("releaseVersion", "releaseVersion", reader)
                1 -> issuerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "issuerName", "issuerName", reader
                )
                // An optional key, so {"series": null} and an absent "series" both leave series
                // null without an error.
                2 -> series = nullableStringAdapter.fromJson(reader)
                3 -> startNumber = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "startNumber", "startNumber", reader
                )
                4 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
                5 -> numberFormat = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "numberFormat", "numberFormat", reader
                )
                // The JSON key "PIN" differs from the property name pin, and both appear in the
                // error so the message can be traced back to either side.
                6 -> pin = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pin", "PIN", reader)
                7 -> pin2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pin2", "PIN2", reader)
                8 -> pin3 = nullableStringAdapter.fromJson(reader)
                // Optional, so a null or missing value passes straight through to the constructor.
                9 -> hexCrExKey = nullableByteArrayAdapter.fromJson(reader)
                10 -> cvc = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "cvc", "CVC", reader
                )
                // The JSON value must be an integer; Moshi's int reading rejects a fractional
                // number such as 1.5 rather than rounding it.
                11 -> pauseBeforePin2 = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("pauseBeforePin2", "pauseBeforePIN2", reader)
                12 -> smartSecurityDelay = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("smartSecurityDelay", "smartSecurityDelay", reader)
                13 -> curveID = nullableEllipticCurveAdapter.fromJson(reader)
                // "SigningMethod" is capitalised in the JSON, but the property name signingMethod
                // is not.
                14 -> signingMethod = signingMethodAdapter.fromJson(reader)
                    ?: throw unexpectedNull("signingMethod", "SigningMethod", reader)
                15 -> maxSignatures = nullableIntAdapter.fromJson(reader)
                // These two flags are read from "allowSwapPIN" and "allowSwapPIN2" but are stored
                // as allowSetPIN1 and allowSetPIN2, so searches by one name will not find the
                // other.
                16 -> allowSetPIN1 = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("allowSetPIN1", "allowSwapPIN", reader)
                17 -> allowSetPIN2 = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("allowSetPIN2", "allowSwapPIN2", reader)
                18 -> useActivation = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("useActivation", "useActivation", reader)
                19 -> useCvc = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("useCvc", "useCVC", reader)
                20 -> useNDEF = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("useNDEF", "useNDEF", reader)
                // useDynamicNDEF and useOneCommandAtTime are optional flags, unlike the required
                // useNDEF just above.
                21 -> useDynamicNDEF = nullableBooleanAdapter.fromJson(reader)
                22 -> useOneCommandAtTime = nullableBooleanAdapter.fromJson(reader)
                23 -> useBlock = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("useBlock", "useBlock", reader)
                24 -> allowSelectBlockchain = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("allowSelectBlockchain", "allowSelectBlockchain", reader)
                // The key "forbidPurgeWallet" maps to prohibitPurgeWallet, and "forbidDefaultPIN"
                // maps to prohibitDefaultPIN1 further down.
                25 -> prohibitPurgeWallet = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("prohibitPurgeWallet", "forbidPurgeWallet", reader)
                26 -> allowUnencrypted = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("allowUnencrypted", "protocolAllowUnencrypted", reader)
                // The JSON key "protocolAllowStaticEncryption" is stored in the property
                // allowFastEncryption, so the two names differ entirely.
                27 -> allowFastEncryption = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("allowFastEncryption", "protocolAllowStaticEncryption", reader)
                28 -> protectIssuerDataAgainstReplay = nullableBooleanAdapter.fromJson(reader)
                29 -> prohibitDefaultPIN1 = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("prohibitDefaultPIN1", "forbidDefaultPIN", reader)
                30 -> disablePrecomputedNDEF = nullableBooleanAdapter.fromJson(reader)
                31 -> skipSecurityDelayIfValidatedByIssuer = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "skipSecurityDelayIfValidatedByIssuer",
                        "skipSecurityDelayIfValidatedByIssuer",
                        reader
                    )
                32 -> skipCheckPIN2CVCIfValidatedByIssuer = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "skipCheckPIN2CVCIfValidatedByIssuer",
                        "skipCheckPIN2andCVCIfValidatedByIssuer",
                        reader
                    )
                33 -> skipSecurityDelayIfValidatedByLinkedTerminal = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "skipSecurityDelayIfValidatedByLinkedTerminal",
                        "skipSecurityDelayIfValidatedByLinkedTerminal",
                        reader
                    )
                // From here to allowKeysImport every flag is optional and may be absent.
                34 -> restrictOverwriteIssuerDataEx = nullableBooleanAdapter.fromJson(reader)
                35 -> disableIssuerData = nullableBooleanAdapter.fromJson(reader)
                36 -> disableUserData = nullableBooleanAdapter.fromJson(reader)
                37 -> disableFiles = nullableBooleanAdapter.fromJson(reader)
                38 -> allowHDWallets = nullableBooleanAdapter.fromJson(reader)
                39 -> allowBackup = nullableBooleanAdapter.fromJson(reader)
                40 -> allowKeysImport = nullableBooleanAdapter.fromJson(reader)
                // Although its name reads like a flag, createWallet is decoded as an integer, so a
                // JSON true or false here fails.
                41 -> createWallet = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createWallet", "createWallet", reader)
                // The nested object is decoded entirely by the CardConfigData adapter, which
                // consumes its braces before control returns to this loop.
                42 -> cardData = cardConfigDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cardData", "cardData", reader)
                // The array under "NDEF" is required; an empty array [] is accepted and gives an
                // empty list.
                43 -> ndefRecords = listOfNdefRecordAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ndefRecords", "NDEF", reader)
                44 -> walletsCount = nullableIntAdapter.fromJson(reader)
                45 -> isReusable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has already been skipped, so skipValue consumes the whole value,
                    // including any nested object or array. Without this call the reader would
                    // stay on the value and the next selectName would fail.
                    reader.skipValue()
                }
            }
        }
        // Verifies that the object is closed and moves the reader past it, so a caller reading an
        // enclosing array can continue with the next element.
        reader.endObject()

        // Kotlin evaluates the arguments left to right, so when several required keys are missing
        // only the first one in this order is reported. For example, JSON that lacks both "PIN"
        // and "CVC" fails with missingProperty for pin. Optional properties are passed through as
        // null.
        return CardConfig(
            releaseVersion = releaseVersion ?: throw missingProperty("releaseVersion", "releaseVersion", reader),
            issuerName = issuerName ?: throw missingProperty("issuerName", "issuerName", reader),
            series = series,
            startNumber = startNumber ?: throw missingProperty("startNumber", "startNumber", reader),
            count = count ?: throw missingProperty("count", "count", reader),
            numberFormat = numberFormat ?: throw missingProperty("numberFormat", "numberFormat", reader),
            pin = pin ?: throw missingProperty("pin", "PIN", reader),
            pin2 = pin2 ?: throw missingProperty("pin2", "PIN2", reader),
            pin3 = pin3,
            hexCrExKey = hexCrExKey,
            cvc = cvc ?: throw missingProperty("cvc", "CVC", reader),
            pauseBeforePin2 = pauseBeforePin2
                ?: throw missingProperty("pauseBeforePin2", "pauseBeforePIN2", reader),
            smartSecurityDelay = smartSecurityDelay
                ?: throw missingProperty("smartSecurityDelay", "smartSecurityDelay", reader),
            curveID = curveID,
            signingMethod = signingMethod ?: throw missingProperty("signingMethod", "SigningMethod", reader),
            maxSignatures = maxSignatures,
            allowSetPIN1 = allowSetPIN1
                ?: throw missingProperty("allowSetPIN1", "allowSwapPIN", reader),
            allowSetPIN2 = allowSetPIN2
                ?: throw missingProperty("allowSetPIN2", "allowSwapPIN2", reader),
            useActivation = useActivation
                ?: throw missingProperty("useActivation", "useActivation", reader),
            useCvc = useCvc
                ?: throw missingProperty("useCvc", "useCVC", reader),
            useNDEF = useNDEF
                ?: throw missingProperty("useNDEF", "useNDEF", reader),
            useDynamicNDEF = useDynamicNDEF,
            useOneCommandAtTime = useOneCommandAtTime,
            useBlock = useBlock
                ?: throw missingProperty("useBlock", "useBlock", reader),
            allowSelectBlockchain = allowSelectBlockchain
                ?: throw missingProperty("allowSelectBlockchain", "allowSelectBlockchain", reader),
            prohibitPurgeWallet = prohibitPurgeWallet
                ?: throw missingProperty("prohibitPurgeWallet", "forbidPurgeWallet", reader),
            allowUnencrypted = allowUnencrypted
                ?: throw missingProperty("allowUnencrypted", "protocolAllowUnencrypted", reader),
            allowFastEncryption = allowFastEncryption
                ?: throw missingProperty("allowFastEncryption", "protocolAllowStaticEncryption", reader),
            protectIssuerDataAgainstReplay = protectIssuerDataAgainstReplay,
            prohibitDefaultPIN1 = prohibitDefaultPIN1
                ?: throw missingProperty("prohibitDefaultPIN1", "forbidDefaultPIN", reader),
            disablePrecomputedNDEF = disablePrecomputedNDEF,
            skipSecurityDelayIfValidatedByIssuer = skipSecurityDelayIfValidatedByIssuer
                ?: throw missingProperty(
                    "skipSecurityDelayIfValidatedByIssuer",
                    "skipSecurityDelayIfValidatedByIssuer",
                    reader
                ),
            skipCheckPIN2CVCIfValidatedByIssuer = skipCheckPIN2CVCIfValidatedByIssuer
                ?: throw missingProperty(
                    "skipCheckPIN2CVCIfValidatedByIssuer",
                    "skipCheckPIN2andCVCIfValidatedByIssuer",
                    reader
                ),
            skipSecurityDelayIfValidatedByLinkedTerminal = skipSecurityDelayIfValidatedByLinkedTerminal
                ?: throw missingProperty(
                    "skipSecurityDelayIfValidatedByLinkedTerminal",
                    "skipSecurityDelayIfValidatedByLinkedTerminal",
                    reader
                ),
            restrictOverwriteIssuerDataEx = restrictOverwriteIssuerDataEx,
            disableIssuerData = disableIssuerData,
            disableUserData = disableUserData,
            disableFiles = disableFiles,
            allowHDWallets = allowHDWallets,
            allowBackup = allowBackup,
            allowKeysImport = allowKeysImport,
            createWallet = createWallet ?: throw missingProperty("createWallet", "createWallet", reader),
            cardData = cardData ?: throw missingProperty("cardData", "cardData", reader),
            ndefRecords = ndefRecords ?: throw missingProperty("ndefRecords", "NDEF", reader),
            walletsCount = walletsCount,
            isReusable = isReusable
        )
    }

    /**
     * Rejects a null CardConfig outright. The error message directs callers to nullSafe(), which
     * wraps this adapter so that a null value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CardConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property under the same keys, in the same order as the options table, so
        // the output can be read back by fromJson. For the nullable properties, whether a key with
        // a null value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("releaseVersion")
        booleanAdapter.toJson(writer, value.releaseVersion)
        writer.name("issuerName")
        stringAdapter.toJson(writer, value.issuerName)
        writer.name("series")
        nullableStringAdapter.toJson(writer, value.series)
        writer.name("startNumber")
        longAdapter.toJson(writer, value.startNumber)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("numberFormat")
        stringAdapter.toJson(writer, value.numberFormat)
        // Written under the uppercase keys "PIN", "PIN2" and "CVC" so that fromJson, which matches
        // keys exactly, can read them back.
        writer.name("PIN")
        stringAdapter.toJson(writer, value.pin)
        writer.name("PIN2")
        stringAdapter.toJson(writer, value.pin2)
        writer.name("PIN3")
        nullableStringAdapter.toJson(writer, value.pin3)
        writer.name("hexCrExKey")
        nullableByteArrayAdapter.toJson(writer, value.hexCrExKey)
        writer.name("CVC")
        stringAdapter.toJson(writer, value.cvc)
        writer.name("pauseBeforePIN2")
        intAdapter.toJson(writer, value.pauseBeforePin2)
        writer.name("smartSecurityDelay")
        booleanAdapter.toJson(writer, value.smartSecurityDelay)
        writer.name("curveID")
        nullableEllipticCurveAdapter.toJson(writer, value.curveID)
        writer.name("SigningMethod")
        signingMethodAdapter.toJson(writer, value.signingMethod)
        writer.name("MaxSignatures")
        nullableIntAdapter.toJson(writer, value.maxSignatures)
        // Writes allowSetPIN1 and allowSetPIN2 back under their JSON names "allowSwapPIN" and
        // "allowSwapPIN2", reversing the mapping used in fromJson.
        writer.name("allowSwapPIN")
        booleanAdapter.toJson(writer, value.allowSetPIN1)
        writer.name("allowSwapPIN2")
        booleanAdapter.toJson(writer, value.allowSetPIN2)
        writer.name("useActivation")
        booleanAdapter.toJson(writer, value.useActivation)
        writer.name("useCVC")
        booleanAdapter.toJson(writer, value.useCvc)
        writer.name("useNDEF")
        booleanAdapter.toJson(writer, value.useNDEF)
        writer.name("useDynamicNDEF")
        nullableBooleanAdapter.toJson(writer, value.useDynamicNDEF)
        writer.name("useOneCommandAtTime")
        nullableBooleanAdapter.toJson(writer, value.useOneCommandAtTime)
        writer.name("useBlock")
        booleanAdapter.toJson(writer, value.useBlock)
        writer.name("allowSelectBlockchain")
        booleanAdapter.toJson(writer, value.allowSelectBlockchain)
        writer.name("forbidPurgeWallet")
        booleanAdapter.toJson(writer, value.prohibitPurgeWallet)
        writer.name("protocolAllowUnencrypted")
        booleanAdapter.toJson(writer, value.allowUnencrypted)
        writer.name("protocolAllowStaticEncryption")
        // Writes allowFastEncryption under the key "protocolAllowStaticEncryption", mirroring
        // branch 27 of the read side.
        booleanAdapter.toJson(writer, value.allowFastEncryption)
        writer.name("protectIssuerDataAgainstReplay")
        nullableBooleanAdapter.toJson(writer, value.protectIssuerDataAgainstReplay)
        writer.name("forbidDefaultPIN")
        booleanAdapter.toJson(writer, value.prohibitDefaultPIN1)
        writer.name("disablePrecomputedNDEF")
        nullableBooleanAdapter.toJson(writer, value.disablePrecomputedNDEF)
        writer.name("skipSecurityDelayIfValidatedByIssuer")
        booleanAdapter.toJson(writer, value.skipSecurityDelayIfValidatedByIssuer)
        writer.name("skipCheckPIN2andCVCIfValidatedByIssuer")
        booleanAdapter.toJson(writer, value.skipCheckPIN2CVCIfValidatedByIssuer)
        writer.name("skipSecurityDelayIfValidatedByLinkedTerminal")
        booleanAdapter.toJson(writer, value.skipSecurityDelayIfValidatedByLinkedTerminal)
        writer.name("restrictOverwriteIssuerDataEx")
        nullableBooleanAdapter.toJson(writer, value.restrictOverwriteIssuerDataEx)
        writer.name("disableIssuerData")
        nullableBooleanAdapter.toJson(writer, value.disableIssuerData)
        writer.name("disableUserData")
        nullableBooleanAdapter.toJson(writer, value.disableUserData)
        writer.name("disableFiles")
        nullableBooleanAdapter.toJson(writer, value.disableFiles)
        writer.name("allowHDWallets")
        nullableBooleanAdapter.toJson(writer, value.allowHDWallets)
        writer.name("allowBackup")
        nullableBooleanAdapter.toJson(writer, value.allowBackup)
        writer.name("allowKeysImport")
        nullableBooleanAdapter.toJson(writer, value.allowKeysImport)
        writer.name("createWallet")
        intAdapter.toJson(writer, value.createWallet)
        writer.name("cardData")
        // The nested object's layout is decided by the CardConfigData adapter, not here.
        cardConfigDataAdapter.toJson(writer, value.cardData)
        writer.name("NDEF")
        // The list is written under "NDEF", with each record encoded by the element adapter
        // resolved in the constructor.
        listOfNdefRecordAdapter.toJson(writer, value.ndefRecords)
        writer.name("walletsCount")
        nullableIntAdapter.toJson(writer, value.walletsCount)
        writer.name("isReusable")
        nullableBooleanAdapter.toJson(writer, value.isReusable)
        // Must be paired with the beginObject above; the writer rejects unbalanced nesting.
        writer.endObject()
    }

}
