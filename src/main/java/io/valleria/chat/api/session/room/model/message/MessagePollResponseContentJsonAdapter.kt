/*
 * Converts MessagePollResponseContent to and from JSON with Moshi. msgType is @Transient, so it
 * has no key in options, is never read or written, and always takes its declared default through
 * the synthetic constructor. fromJson records in mask0 which keys were present and always builds
 * the result by reflection, caching the constructor in constructorRef, because the msgType bit
 * stays set. toJson writes the six JSON keys in a fixed order.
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

internal class MessagePollResponseContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePollResponseContent>() {
    /**
     * selectName returns the index into this list, from 0 for body to 5 for components; the
     * branches in fromJson use the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "m.relates_to", "m.new_content", "org.gallarel.msc3381.poll.response", "m.response", "components")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    /**
     * One adapter serves both the unstable and the stable response key.
     */
    private val nullablePollResponseAdapter: JsonAdapter<PollResponse?> =
        moshi.adapter(PollResponse::class.java, emptySet(), "unstableResponse")

    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessagePollResponseContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessagePollResponseContent)"

    override fun fromJson(reader: JsonReader): MessagePollResponseContent {
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstableResponse: PollResponse? = null
        var response: PollResponse? = null
        var components: List<List<Component>>? = null
        // Bit i marks constructor parameter i as still defaulted. JSON indexes run one lower than
        // parameter indexes because msgType, parameter 0, has no key. Example: body at index 0
        // clears bit 1 (0xfffffffd).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A body key with a null value throws, even though an absent body falls back
                    // to its default.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                2 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    unstableResponse = nullablePollResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    response = nullablePollResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                5 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, first the name and then the value with anything
                    // nested in it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no direct-constructor shortcut here, because bit 0 is never cleared. The
        // signature lists the seven properties in data class order, then the Int mask and the
        // marker.
        val localConstructor = this.constructorRef ?: MessagePollResponseContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            RelationDefaultContent::class.java,
            Map::class.java,
            PollResponse::class.java,
            PollResponse::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The leading null fills the msgType slot, and body is also null when absent; both are
        // ignored because their mask bits stay set, so the declared defaults are used.
        return localConstructor.newInstance(
            null,
            body,
            relatesTo,
            newContent,
            unstableResponse,
            response,
            components,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessagePollResponseContent?) {
        if (value_ == null) {
            // Throws on a null value; wrap with nullSafe to allow one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // msgType is not written, so after a round trip through JSON it comes only from its
        // default.
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("org.gallarel.msc3381.poll.response")
        nullablePollResponseAdapter.toJson(writer, value_.unstableResponse)
        writer.name("m.response")
        nullablePollResponseAdapter.toJson(writer, value_.response)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
