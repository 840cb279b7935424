/*
 * Converts MessageLocationContent to and from a JSON object with Moshi, mapping each key in
 * options to one constructor parameter. fromJson reads keys in any order into locals. A bit mask
 * records which defaultable parameters were supplied, and the object is then built through either
 * the plain constructor or Kotlin's synthetic defaults constructor. That constructor is found by
 * reflection and cached in constructorRef. toJson writes all fourteen properties back under the
 * same keys in a fixed order. The delegate adapters are built once from the given Moshi and are
 * shared by every property of the matching type.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

import java.lang.reflect.Constructor

class MessageLocationContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<MessageLocationContent>() {
    /**
     * A key's position in this list is the index selectName returns, the branch taken in fromJson,
     * the mask bit cleared for it and the constructor parameter position: index 5 clears bit 5
     * (value 32). Reordering one of these without the others sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("msgtype", "body", "geo_uri", "m.relates_to", "m.new_content",
                    "org.gallarel.msc3488.location", "m.location", "org.gallarel.msc3488.ts", "m.ts",
                    "org.gallarel.msc1767.text", "m.text", "org.gallarel.msc3488.asset", "m.asset",
                    "components")

    /**
     * Shared by msgType, body and geoUri, and none of them may be null. A null result from this
     * adapter makes fromJson throw through unexpectedNull rather than store null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "msgType")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, Any::class.java), emptySet(), "newContent")

    /**
     * Reads both the prefixed location key and m.location, and also the two timestamp, text and
     * asset pairs through their own shared adapters. Each key of a pair fills its own property,
     * and the two are never merged here.
     */
    private val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?> =
            moshi.adapter(LocationInfo::class.java, emptySet(), "unstableLocationInfo")

    /**
     * Uses the boxed Long type so that a missing or null timestamp is held as null rather than a
     * primitive zero.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "unstableTimestampMillis")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.javaObjectType, emptySet(), "unstableText")

    private val nullableLocationAssetAdapter: JsonAdapter<LocationAsset?> =
            moshi.adapter(LocationAsset::class.java, emptySet(), "unstableLocationAsset")

    private val nullableListOfListOfComponentAdapter:
            JsonAdapter<List<List<Component>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(MutableList::class.java,
                            Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageLocationContent>? = null

    /**
     * Unknown keys are skipped, and a key repeated in the object overwrites its earlier value.
     * Decoding throws when msgtype, body or geo_uri is an explicit null, and when body or geo_uri
     * is absent.
     */
    override fun fromJson(reader: JsonReader): MessageLocationContent {
        var msgType: String? = null
        var body: String? = null
        var geoUri: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstableLocationInfo: LocationInfo? = null
        var locationInfo: LocationInfo? = null
        var unstableTimestampMillis: Long? = null
        var timestampMillis: Long? = null
        var unstableText: String? = null
        var text: String? = null
        var unstableLocationAsset: LocationAsset? = null
        var locationAsset: LocationAsset? = null
        var components: List<List<Component>>? = null
        // All bits start set, and a set bit asks the synthetic constructor for that parameter's
        // default. Reading a tracked key clears its bit even when the value is null, so an
        // explicit null is passed instead of the default. Bits 1 and 2 are never cleared, because
        // body and geoUri are required and are checked with missingProperty instead.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the name and its whole value, including any nested object or array, so
                    // an unrecognised key leaves the reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // msgtype may be omitted, in which case bit 0 stays set and the constructor
                    // default applies. If the key is present, its value must not be null.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "msgType", "msgtype", reader)
                    mask = mask and (1).inv()
                }
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                2 -> geoUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoUri",
                        "geo_uri", reader)
                3 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask = mask and (8).inv()
                }
                4 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and (16).inv()
                }
                5 -> {
                    unstableLocationInfo = nullableLocationInfoAdapter.fromJson(reader)
                    mask = mask and (32).inv()
                }
                6 -> {
                    locationInfo = nullableLocationInfoAdapter.fromJson(reader)
                    mask = mask and (64).inv()
                }
                7 -> {
                    unstableTimestampMillis = nullableLongAdapter.fromJson(reader)
                    mask = mask and (128).inv()
                }
                8 -> {
                    timestampMillis = nullableLongAdapter.fromJson(reader)
                    mask = mask and (256).inv()
                }
                9 -> {
                    unstableText = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512).inv()
                }
                10 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1024).inv()
                }
                11 -> {
                    unstableLocationAsset = nullableLocationAssetAdapter.fromJson(reader)
                    mask = mask and (2048).inv()
                }
                12 -> {
                    locationAsset = nullableLocationAssetAdapter.fromJson(reader)
                    mask = mask and (4096).inv()
                }
                13 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask = mask and (8192).inv()
                }
            }
        }
        reader.endObject()
        // -16378 is -1 with bits 0 and 3 through 13 cleared: 1 + 8 + … + 8192 = 16377, and -1 -
        // 16377 = -16378. This means every defaultable key was read, so the plain constructor
        // needs no defaults. Because bit 0 is clear, msgType was read as non-null, which keeps the
        // cast below valid.
        if (mask == -16378) {
            // We know the constructor signature, so hard-cast to non-null here
            return MessageLocationContent(
                    msgType = msgType as String,
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    geoUri = geoUri ?: throw Util.missingProperty("geoUri", "geo_uri", reader),
                    relatesTo = relatesTo,
                    newContent = newContent,
                    unstableLocationInfo = unstableLocationInfo,
                    locationInfo = locationInfo,
                    unstableTimestampMillis = unstableTimestampMillis,
                    timestampMillis = timestampMillis,
                    unstableText = unstableText,
                    text = text,
                    unstableLocationAsset = unstableLocationAsset,
                    locationAsset = locationAsset,
                    components = components
            )
        } else {
            // Any set bit sends decoding here. The synthetic constructor takes the fourteen
            // values, then one Int mask (enough for fourteen parameters) and a marker. For
            // example, JSON with only msgtype, body and geo_uri leaves mask = -2, so bits 3 to 13
            // make the constructor supply defaults for the rest. msgType may be passed as null
            // because its set bit makes the constructor ignore it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageLocationContent> =
                this.constructorRef ?:
                    MessageLocationContent::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, RelationDefaultContent::class.java,
                            Map::class.java, LocationInfo::class.java, LocationInfo::class.java,
                            Long::class.javaObjectType, Long::class.javaObjectType,
                            String::class.javaObjectType, String::class.javaObjectType,
                            LocationAsset::class.java, LocationAsset::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Call the synthetic constructor with positional arguments and the constructor marker
            return localConstructor.newInstance(
                    msgType,
                    body ?: throw Util.missingProperty("body", "body", reader),
                    geoUri ?: throw Util.missingProperty("geoUri", "geo_uri", reader),
                    relatesTo,
                    newContent,
                    unstableLocationInfo,
                    locationInfo,
                    unstableTimestampMillis,
                    timestampMillis,
                    unstableText,
                    text,
                    unstableLocationAsset,
                    locationAsset,
                    components,
                    mask,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes every property in options order, including the three required ones. Null values go
     * through the writer's null handling, so whether their keys appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageLocationContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("geo_uri")
        stringAdapter.toJson(writer, value_.geoUri)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("org.gallarel.msc3488.location")
        nullableLocationInfoAdapter.toJson(writer, value_.unstableLocationInfo)
        writer.name("m.location")
        nullableLocationInfoAdapter.toJson(writer, value_.locationInfo)
        writer.name("org.gallarel.msc3488.ts")
        nullableLongAdapter.toJson(writer, value_.unstableTimestampMillis)
        writer.name("m.ts")
        nullableLongAdapter.toJson(writer, value_.timestampMillis)
        writer.name("org.gallarel.msc1767.text")
        nullableStringAdapter.toJson(writer, value_.unstableText)
        writer.name("m.text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("org.gallarel.msc3488.asset")
        nullableLocationAssetAdapter.toJson(writer, value_.unstableLocationAsset)
        writer.name("m.asset")
        nullableLocationAssetAdapter.toJson(writer, value_.locationAsset)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 characters for the prefix, 22 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MessageLocationContent").append(')')
    }
}
