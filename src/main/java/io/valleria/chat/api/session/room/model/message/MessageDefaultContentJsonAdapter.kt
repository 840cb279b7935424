/*
 * Converts MessageDefaultContent to and from a JSON object keyed msgtype, body, m.relates_to,
 * m.new_content and components. Per-property Moshi adapters are built once in the constructor.
 * fromJson collects values into locals and tracks the optional keys it has seen in a bit mask. It
 * then calls either the primary constructor or a cached reflective default-arguments constructor.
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

class MessageDefaultContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageDefaultContent>() {
    /**
     * selectName returns each name's index in this list, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "m.relates_to",
        "m.new_content", "components")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "msgType")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "newContent")

    private val nullableListOfListOfComponentAdapter:
            JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(
            List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageDefaultContent>? = null

    override fun fromJson(reader: JsonReader): MessageDefaultContent {
        var msgType: String? = null
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        // Starts with all bits set; bits 2, 3 and 4 are cleared when m.relates_to, m.new_content
        // and components are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present-but-null msgtype throws immediately; an absent one is caught only
                    // at construction.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
                        "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                        reader)
                }
                2 -> {
                    // An explicit null still clears the bit, so null is passed as a value, which
                    // equals the declared default here.
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 minus 0x04+0x08+0x10 = 0x1c, reached only when all three optional keys
        // were present. With just msgtype and body, mask0 stays -1 and the reflective path runs,
        // giving null for all three through the defaults.
        return if (mask0 == 0xffffffe3.toInt()) {
            MessageDefaultContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                relatesTo = relatesTo,
                newContent = newContent,
                components = components
            )
        } else {
            // The parameter list is the five properties followed by the int mask and Moshi's
            // marker type, matching Kotlin's synthetic default-arguments constructor.
            val localConstructor: Constructor<MessageDefaultContent> = this.constructorRef ?:
            MessageDefaultContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                RelationDefaultContent::class.java, Map::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required fields are checked before the call, so a missing msgtype or body throws
            // missingProperty, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                relatesTo,
                newContent,
                components,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, including nulls for the optional ones; the writer's serializeNulls setting
     * decides whether those null entries appear.
     */
    override fun toJson(writer: JsonWriter, value_: MessageDefaultContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MessageDefaultContent").append(')')
    }
}
