/*
 * Converts MessagePollContent to and from a JSON object keyed by "body", "m.relates_to",
 * "m.new_content", two poll-start names and "components". Reading walks the object once and
 * records each matched key in a bit mask. It then builds the value through the plain constructor
 * when all six keys appeared, or otherwise through a cached reflective constructor that fills in
 * defaults for the rest. Writing emits the same six names in order. The per-type adapters are
 * built once from the supplied Moshi and serve both directions.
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

class MessagePollContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessagePollContent>() {
    /**
     * Filled on the first read that lacks a key and reused afterwards; volatile so a constructor
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MessagePollContent>? = null

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "m.relates_to", "m.new_content",
            "org.gallarel.msc3381.poll.start", "m.poll.start", "components")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "body")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java,
            emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "newContent")

    private val nullablePollCreationInfoAdapter: JsonAdapter<PollCreationInfo?> =
            moshi.adapter<PollCreationInfo?>(PollCreationInfo::class.java, emptySet(),
            "unstablePollCreationInfo")

    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
            moshi.adapter<List<List<Component>>?>(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(), "components")

    override fun fromJson(reader: JsonReader): MessagePollContent {
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var unstablePollCreationInfo: PollCreationInfo? = null
        var pollCreationInfo: PollCreationInfo? = null
        var components: List<List<Component>>? = null
        // A cleared bit marks a parameter that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated known key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for body throws, while a missing body leaves its bit set so the
                    // constructor default applies instead.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                2 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                3 -> {
                    // Both poll-start keys share one adapter but land in separate fields, so a
                    // payload may carry either one or both.
                    unstablePollCreationInfo = nullablePollCreationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> {
                    pollCreationInfo = nullablePollCreationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                5 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x2 through 0x40 from -1 gives -127, meaning all six keys were read. Bit
        // 0x1 is never cleared, so the first constructor parameter always takes its default. For
        // example, a missing "components" leaves the mask at -63, which takes the reflective path
        // below.
        if (mask0 == -127) {
            return MessagePollContent(body = body as String, relatesTo = relatesTo, newContent = newContent,
                unstablePollCreationInfo = unstablePollCreationInfo, pollCreationInfo = pollCreationInfo, components = components)
        }
        // The parameter list is the six fields plus a leading String, the Int mask and the
        // default-constructor marker.
        val localConstructor: Constructor<MessagePollContent> = this.constructorRef
            ?: MessagePollContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                RelationDefaultContent::class.java, Map::class.java, PollCreationInfo::class.java,
                PollCreationInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Null goes to the leading String and the mask goes along with it, so the constructor
        // substitutes its default for every parameter whose bit is still set.
        return localConstructor.newInstance(null, body, relatesTo, newContent, unstablePollCreationInfo,
            pollCreationInfo, components, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MessagePollContent?) {
        if (value_ == null) {
            // This adapter rejects a null value outright; callers that need nulls must wrap it
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        // Names are written in the same order as options, with null field values handed to their
        // adapters unchanged.
        stringAdapter.toJson(writer, value_.body)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("org.gallarel.msc3381.poll.start")
        nullablePollCreationInfoAdapter.toJson(writer, value_.unstablePollCreationInfo)
        writer.name("m.poll.start")
        nullablePollCreationInfoAdapter.toJson(writer, value_.pollCreationInfo)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    override fun toString(): String {
        // A fixed label naming the target type, which shows up when the adapter is printed in logs
        // or error messages.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("MessagePollContent").append(')').toString()
    }
}
