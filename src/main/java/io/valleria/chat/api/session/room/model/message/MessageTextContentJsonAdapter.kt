/*
 * Converts a text message's JSON object to MessageTextContent and back, using the same key table,
 * mask and constructor choice as the sticker adapter. msgType and body must be present and
 * non-null and share one non-null String adapter, while format and formattedBody share the
 * nullable one. Each optional key that is seen clears a bit in the mask. The mask decides whether
 * the object is built by the plain constructor or by the reflectively found, cached Kotlin
 * defaults constructor.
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

class MessageTextContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageTextContent>() {
    /**
     * Indices 0 to 7 of this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype",
            "body", "format", "m.mentions", "formatted_body",
            "m.relates_to", "m.new_content", "components")

    /**
     * Shared by msgType and body.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "msgType")

    /**
     * Shared by format and formattedBody.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "format")

    private val nullableMentionsAdapter: JsonAdapter<Mentions?> =
            moshi.adapter(Mentions::class.java, emptySet(), "mentions")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(),
                    "relatesTo")

    private val nullableMapOfStringAnyAdapter:
            JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(),
            "newContent")

    private val nullableListOfListOfComponentAdapter:
            JsonAdapter<List<List<Component>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(List::class.java,
                            Component::class.java)), emptySet(), "components")

    /**
     * Caches the defaults constructor after its first reflective lookup; racing threads may each
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MessageTextContent>? = null

    override fun toString(): String {
        // 40 is the exact length of the result: 21 + 18 + 1 characters.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MessageTextContent")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageTextContent {
        reader.beginObject()
        // Only bits 2 to 7 are ever cleared. msgType and body have no defaults, so bits 0 and 1
        // stay set, and their presence is checked through their locals instead.
        var mask0 = -1
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var mentions: Mentions? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for msgtype or body throws unexpectedNull here; an absent key
                // is caught later by missingProperty on either path.
                0 -> msgType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                1 -> body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // format clears bit 2 even when its value is null, and a repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    mentions = nullableMentionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 keeps bits 0 and 1 and clears bits 2 to 7, so the test holds only when all
        // six optional keys were present. Example: an object with just msgtype and body leaves
        // mask0 at -1 and goes to the reflective path. That path gives the same result, since
        // every default is null.
        if (mask0 == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MessageTextContent(
                    msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    format = format, mentions = mentions, formattedBody = formattedBody,
                    relatesTo = relatesTo, newContent = newContent, components = components)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            MessageTextContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Mentions::class.java,
                    String::class.java, RelationDefaultContent::class.java, Map::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declaration order, followed by mask0 and a null for the marker
            // parameter. The synthetic constructor uses the default for each argument whose bit is
            // still set.
            return localConstructor.newInstance(
                    msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    format, mentions, formattedBody, relatesTo, newContent, components, mask0,
                    null)
        }
    }

    /**
     * Rejects a null value; wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: MessageTextContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight keys are written in this fixed order, including optional ones whose value is
        // null.
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.name("m.mentions")
        nullableMentionsAdapter.toJson(writer, value_.mentions)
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
}
