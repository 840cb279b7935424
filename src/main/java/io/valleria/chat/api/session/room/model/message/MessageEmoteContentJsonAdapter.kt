/*
 * Converts MessageEmoteContent to and from a JSON object through Moshi, mapping keys such as
 * "msgtype", "formatted_body" and "m.relates_to" onto Kotlin properties. fromJson reads the object
 * key by key and hands each value to a type-specific adapter that the constructor builds once. It
 * records in a bitmask which optional keys were present. When all of them were present it calls
 * the primary constructor. Otherwise it looks up, once, a constructor that takes that mask and
 * applies defaults, then caches it. toJson writes all seven keys in a fixed order.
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

@OptIn(ExperimentalStdlibApi::class)
class MessageEmoteContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageEmoteContent>() {
    /**
     * The position of each name is the index that selectName returns, so every when branch in
     * fromJson depends on this order. A new key needs a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msgtype",
        "body",
        "format",
        "formatted_body",
        "m.relates_to",
        "m.new_content",
        "components",
    )
    /**
     * One adapter serves both msgtype and body, and nullableStringAdapter below likewise serves
     * both format and formatted_body.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "format")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")
    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageEmoteContent>? = null

    override fun fromJson(reader: JsonReader): MessageEmoteContent {
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        // All bits start set, and each optional key that is read clears its bit. A bit left set
        // tells the default-aware constructor to use that property's default. Bits 0 and 1 belong
        // to msgType and body, which no branch clears.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys matching none of the seven options are skipped together with their
                    // whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here at once, while a missing
                    // key only fails after the object is closed.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // Bit 2 (value 4) is cleared even when the JSON value is null, so an explicit
                    // null replaces the default instead of falling back to it.
                    mask = mask and 4.inv()
                }
                3 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so no defaults are needed.
        if (mask == -125) {
            // The check works because 4+8+16+32+64 = 124 and -1 - 124 = -125. If, say,
            // "components" is absent, bit 6 stays set, mask is -61, and the reflective path below
            // runs instead.
            return MessageEmoteContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                format = format,
                formattedBody = formattedBody,
                relatesTo = relatesTo,
                newContent = newContent,
                components = components,
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            // Looks up the constructor taking the seven property types plus an int mask and a
            // marker parameter. These types must follow the order of MessageEmoteContent's
            // constructor parameters.
            constructor = MessageEmoteContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                RelationDefaultContent::class.java,
                Map::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        // The mask is passed unchanged and the trailing null fills the marker slot. msgType and
        // body are still checked for presence before the call.
        return constructor.newInstance(
            msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            format,
            formattedBody,
            relatesTo,
            newContent,
            components,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageEmoteContent?) {
        // This adapter cannot write null itself; callers that need it must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether such a name appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.name("formatted_body")
        nullableStringAdapter.toJson(writer, value_.formattedBody)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MessageEmoteContent").append(')')
    }
}
