/*
 * Reads and writes MessageEndPollContent as a JSON object through Moshi, using the keys "body",
 * "m.new_content", "m.relates_to", "components" and two text keys. fromJson hands each value to a
 * type-specific adapter and tracks present keys in a bitmask. The primary constructor runs only
 * when all six keys were present; otherwise a cached reflective constructor applies the defaults.
 * msgType is never read or written. Any "msgtype" key in the input is skipped as unknown, and the
 * property always takes its constructor default.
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
class MessageEndPollContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageEndPollContent>() {
    /**
     * Indexes 0 to 5 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "m.new_content",
        "m.relates_to",
        "org.gallarel.msc1767.text",
        "m.text",
        "components",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    /**
     * Serves both unstableText and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unstableText")
    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageEndPollContent>? = null

    override fun fromJson(reader: JsonReader): MessageEndPollContent {
        var body: String? = null
        var newContent: Map<String, Any>? = null
        var relatesTo: RelationDefaultContent? = null
        var unstableText: String? = null
        var text: String? = null
        var components: List<List<Component>>? = null
        // Bit 0 belongs to msgType, which no branch clears, so it stays set and msgType always
        // gets its default. Bits 1 to 6 map to body through components.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null body is rejected at once. Unlike the emote adapter, body has its own
                    // bit here, so an absent body falls back to its default instead of failing.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                    mask = mask and 2.inv()
                }
                1 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                2 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                3 -> {
                    // The two text keys share an adapter but fill separate properties. An explicit
                    // null still clears the bit, so null replaces any default.
                    unstableText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                5 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read; only msgType keeps its default.
        if (mask == -127) {
            // 2+4+8+16+32+64 = 126 and -1 - 126 = -127, so this branch needs every key. The cast
            // on body holds because reaching here means its branch ran and rejected null.
            return MessageEndPollContent(
                body = body as String,
                newContent = newContent,
                relatesTo = relatesTo,
                unstableText = unstableText,
                text = text,
                components = components,
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            // The first String is msgType and the second is body, matching the arguments passed
            // below.
            constructor = MessageEndPollContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Map::class.java,
                RelationDefaultContent::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        // msgType always goes in as null with its bit set, so its default is used. If only "body"
        // is missing, mask is -125 with bits 0 and 1 set, so msgType and body both take their
        // defaults.
        return constructor.newInstance(
            null,
            body,
            newContent,
            relatesTo,
            unstableText,
            text,
            components,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageEndPollContent?) {
        // Null cannot be written by this adapter; wrapping it with nullSafe() is required.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Six keys are written in a fixed order, so the output object carries no msgType at all.
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("org.gallarel.msc1767.text")
        nullableStringAdapter.toJson(writer, value_.unstableText)
        writer.name("m.text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    /**
     * The capacity 43 is 21 characters for the prefix, 21 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MessageEndPollContent").append(')')
    }
}
