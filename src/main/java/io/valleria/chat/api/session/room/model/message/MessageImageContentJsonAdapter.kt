/*
 * Converts a message's image content to and from a JSON object whose keys are msgtype, body, info,
 * url, m.relates_to, m.new_content, file and components, each handed to a typed Moshi sub-adapter
 * built once in the constructor. fromJson collects each field into a local variable and tracks in
 * a bitmask which optional fields were present. It then either calls the constructor directly or
 * calls the constructor that applies Kotlin defaults, which it looks up by reflection and caches.
 * toJson writes every field back in that same key order.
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

class MessageImageContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageImageContent>() {
    /**
     * The position of each key in this list is the index that selectName returns, so it must match
     * the branches 0 to 7 in fromJson; reordering it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype",
        "body", "info", "url", "m.relates_to", "m.new_content", "file",
        "components")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "msgType")

    private val nullableImageInfoAdapter: JsonAdapter<ImageInfo?> =
        moshi.adapter(ImageInfo::class.java, emptySet(), "info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "newContent")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
        moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
            Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageImageContent>? = null

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(MessageImageContent)": 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MessageImageContent").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageImageContent {
        var msgType: String? = null
        var body: String? = null
        var info: ImageInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        var components: List<List<Component>>? = null
        // Starts with every bit set; bits 2 to 7 stand for info, url, relatesTo, newContent,
        // encryptedFileInfo and components, and a bit is cleared when its key is read, even if the
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, whatever their
                    // type.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msgType = stringAdapter.fromJson(reader)
                    // An explicit JSON null here fails at once with unexpectedNull, while a key
                    // that never appears is reported later as missingProperty.
                    if (msgType == null) {
                        throw Util.unexpectedNull("msgType", "msgtype", reader)
                    }
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                2 -> {
                    info = nullableImageInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 means bits 2 to 7 are all cleared, so every optional key was present. If only
        // info and url came, the mask is 0xfffffff3 and the reflective path runs.
        if (mask0 == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MessageImageContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body",
                    reader),
                info = info,
                url = url,
                relatesTo = relatesTo,
                newContent = newContent,
                encryptedFileInfo = encryptedFileInfo,
                components = components
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageImageContent> =
                this.constructorRef ?:
                        MessageImageContent::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, ImageInfo::class.java, String::class.java,
                            RelationDefaultContent::class.java, Map::class.java,
                            EncryptedFileInfo::class.java, List::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields are checked before the call, and the mask is passed as the extra
            // Int, so each bit still set makes that parameter take its declared default. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                info,
                url,
                relatesTo,
                newContent,
                encryptedFileInfo,
                components,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value is rejected rather than written; callers that need a null must use a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MessageImageContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        // The nullable adapters write null for absent values; whether a null field appears in the
        // output is up to the writer's serializeNulls setting.
        writer.name("info")
        nullableImageInfoAdapter.toJson(writer, value_.info)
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
}
