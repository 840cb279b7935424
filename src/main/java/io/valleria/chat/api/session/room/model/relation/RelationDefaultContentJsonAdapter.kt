/*
 * Reads and writes the "m.relates_to" object as a RelationDefaultContent. Each of the five keys
 * goes to its own nullable adapter: strings for rel_type, event_id and key, the ReplyToContent
 * adapter for the nested "m.in_reply_to" object, and a boxed Boolean for is_falling_back. fromJson
 * clears one mask bit per key it reads. When all five were read it builds the object with the
 * primary constructor; otherwise it uses Kotlin's defaults constructor, looked up by reflection
 * and cached.
 */
package io.valleria.chat.api.session.room.model.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RelationDefaultContentJsonAdapter(moshi: Moshi) : JsonAdapter<RelationDefaultContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rel_type", "event_id", "key", "m.in_reply_to", "is_falling_back")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Obtained from Moshi, so the nested object is parsed by whatever adapter Moshi holds for
     * ReplyToContent.
     */
    private val nullableReplyToContentAdapter: JsonAdapter<ReplyToContent?> =
        moshi.adapter(ReplyToContent::class.java, emptySet(), "inReplyTo")

    /**
     * The boxed Boolean type lets a JSON null be read and written, leaving isFallingBack null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFallingBack")

    @Volatile
    private var constructorRef: Constructor<RelationDefaultContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RelationDefaultContent)"

    override fun fromJson(reader: JsonReader): RelationDefaultContent {
        var type: String? = null
        var eventId: String? = null
        var key: String? = null
        var inReplyTo: ReplyToContent? = null
        var isFallingBack: Boolean? = null
        // Bits 0 to 4 follow the order of the options table; a bit still set after the loop means
        // its key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    inReplyTo = nullableReplyToContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isFallingBack = nullableBooleanAdapter.fromJson(reader)
                    // 0xffffffef clears bit 4, the last of the five properties.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, so only an object that holds every key
        // takes this path.
        if (mask0 == 0xffffffe0.toInt()) {
            return RelationDefaultContent(
                type = type,
                eventId = eventId,
                key = key,
                inReplyTo = inReplyTo,
                isFallingBack = isFallingBack,
            )
        }
        // For {"rel_type":"m.thread","event_id":"e1"} the mask ends as 0xfffffffc; key, inReplyTo
        // and isFallingBack still have their bits set, so they take their null defaults and the
        // values passed for them are ignored.
        val localConstructor = this.constructorRef ?: RelationDefaultContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            ReplyToContent::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            type,
            eventId,
            key,
            inReplyTo,
            isFallingBack,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelationDefaultContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rel_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("m.in_reply_to")
        // The nested value is written by the ReplyToContent adapter, so it appears as an object
        // under "m.in_reply_to".
        nullableReplyToContentAdapter.toJson(writer, value_.inReplyTo)
        writer.name("is_falling_back")
        nullableBooleanAdapter.toJson(writer, value_.isFallingBack)
        writer.endObject()
    }
}
