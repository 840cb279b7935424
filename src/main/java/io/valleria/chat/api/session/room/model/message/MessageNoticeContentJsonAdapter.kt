/*
 * Converts MessageNoticeContent to and from a JSON object with Moshi. fromJson gathers the seven
 * keys into locals and records in a mask which of the five optional keys were present. It then
 * calls either the plain constructor or a cached synthetic defaults constructor, which fills in
 * the data class defaults for the absent keys. toJson writes the seven properties back in options
 * order. Only msgtype and body are required.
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

class MessageNoticeContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<MessageNoticeContent>() {
    /**
     * A key's index here equals its branch in fromJson, its mask bit and its constructor position:
     * format at index 2 clears bit 2 (value 4).
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to",
                    "m.new_content", "components")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "msgType")

    /**
     * One nullable String adapter serves both format and formattedBody.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.javaObjectType, emptySet(), "format")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, Any::class.java), emptySet(), "newContent")

    private val nullableListOfListOfComponentAdapter:
            JsonAdapter<List<List<Component>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(MutableList::class.java,
                            Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageNoticeContent>? = null

    override fun fromJson(reader: JsonReader): MessageNoticeContent {
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        // Only bits 2 to 6 are ever cleared. Bits 0 and 1 stay set because msgType and body are
        // required and are checked with missingProperty instead.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // msgType has no mask bit here. If it is absent, missingProperty throws after the
                // loop, and a JSON null throws unexpectedNull at once.
                0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
                        "msgtype", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                2 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4).inv()
                }
                3 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8).inv()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask = mask and (16).inv()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and (32).inv()
                }
                6 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask = mask and (64).inv()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 2 to 6 cleared (4 + 8 + 16 + 32 + 64 = 124, and -1 - 124 = -125).
        // This means all five optional keys were present, so no default is needed.
        if (mask == -125) {
            // We know the constructor signature, so hard-cast to non-null here
            return MessageNoticeContent(
                    msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    format = format,
                    formattedBody = formattedBody,
                    relatesTo = relatesTo,
                    newContent = newContent,
                    components = components
            )
        } else {
            // Reached whenever an optional key was absent. For example, JSON with only msgtype,
            // body and format ends with mask = -1 and not 4 = -5. Bits 3 to 6 then make the
            // constructor default formattedBody, relatesTo, newContent and components. One Int
            // mask covers all seven parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageNoticeContent> =
                this.constructorRef ?:
                    MessageNoticeContent::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            RelationDefaultContent::class.java, Map::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Call the synthetic constructor with positional arguments and the constructor marker
            return localConstructor.newInstance(
                    msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    format,
                    formattedBody,
                    relatesTo,
                    newContent,
                    components,
                    mask,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Emits all seven keys in options order. Null optional values pass through the writer's null
     * handling, so the writer's serializeNulls setting decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: MessageNoticeContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
     * 42 is the exact length of the result: 21 characters for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MessageNoticeContent").append(')')
    }
}
