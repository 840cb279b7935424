/*
 * Converts between MessageVideoContent and its JSON object, in both directions, with Moshi. One
 * child adapter is built per property type when the adapter is constructed, and both directions
 * reuse them. fromJson walks the object's keys once, fills local variables and records in an int
 * mask which of the six optional keys appeared. It then calls the primary constructor if all of
 * them appeared, or else a reflected default-argument constructor that is looked up once and
 * cached. toJson writes all eight keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

import java.lang.reflect.Constructor

internal class MessageVideoContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageVideoContent>() {
    /**
     * The position of each JSON key here is the index that selectName returns, so the order must
     * stay in step with the branches of the when in fromJson: 0 is msgtype and 7 is components.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "info", "url",
            "m.relates_to", "m.new_content", "file", "components")
    /**
     * Shared by msgtype and body, the only two properties that are required and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msgType")
    private val nullableVideoInfoAdapter: JsonAdapter<VideoInfo?> =
            moshi.adapter(VideoInfo::class.java, emptySet(), "videoInfo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(),
                    "relatesTo")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String,
            Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "newContent")
    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(),
                    "encryptedFileInfo")
    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(List::class.java, Component::class.java)),
                    emptySet(), "components")

    /**
     * Cached on first use. It is volatile so other threads see the stored reference. Concurrent
     * first calls may each run the reflection lookup before one of them stores its result.
     */
    @Volatile
    private var constructorRef: Constructor<MessageVideoContent>? = null

    override fun fromJson(reader: JsonReader): MessageVideoContent {
        var msgType: String? = null
        var body: String? = null
        var videoInfo: VideoInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        var components: List<List<Component>>? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated known key
            // overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull. A key that is absent is
                // only reported after the loop, as missingProperty.
                0 -> msgType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msgType", "msgtype", reader)

                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)

                2 -> {
                    videoInfo = nullableVideoInfoAdapter.fromJson(reader)
                    // A key that is present with a null value still clears its bit, so the
                    // explicit null is passed on rather than replaced by the class default.
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // Only bits 2 to 7 are ever cleared, and bits 0 and 1 stay set. Clearing all six removes
        // 4+8+16+32+64+128 = 252 from -1, which gives -253. Any other value means at least one
        // optional key was absent.
        if (mask == -253) {
            // Every optional property was present
            return MessageVideoContent(
                    msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    videoInfo = videoInfo,
                    url = url,
                    relatesTo = relatesTo,
                    newContent = newContent,
                    encryptedFileInfo = encryptedFileInfo,
                    components = components
            )
        }
        // Missing optional properties take the class defaults through the synthetic constructor
        val localConstructor: Constructor<MessageVideoContent> = this.constructorRef
                ?: MessageVideoContent::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, VideoInfo::class.java, String::class.java,
                        RelationDefaultContent::class.java, Map::class.java,
                        EncryptedFileInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The Kotlin default-argument constructor takes the mask, where a set bit makes that
        // parameter use its default, followed by a trailing marker passed as null. The required
        // properties are still checked first and throw missingProperty if absent.
        return localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                videoInfo,
                url,
                relatesTo,
                newContent,
                encryptedFileInfo,
                components,
                mask,
                null
        )
    }

    /**
     * Every name is written even when its value is null. Moshi's JsonWriter drops null-valued
     * names unless serializeNulls is enabled, so by default absent optional fields are omitted.
     */
    override fun toJson(writer: JsonWriter, value_: MessageVideoContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("info")
        nullableVideoInfoAdapter.toJson(writer, value_.videoInfo)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("file")
        nullableEncryptedFileInfoAdapter.toJson(writer, value_.encryptedFileInfo)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for
     * "MessageVideoContent" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MessageVideoContent").append(')')
    }
}
