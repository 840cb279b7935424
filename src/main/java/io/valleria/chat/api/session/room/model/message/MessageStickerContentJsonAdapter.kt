/*
 * Converts the JSON object of a sticker message to a MessageStickerContent and back with Moshi,
 * handing each field to an adapter built once from the Moshi passed in. Reading matches keys
 * against a fixed option table, keeps the values in locals and clears one bit of a mask for each
 * key it sees. The mask then picks either the plain constructor or the Kotlin defaults
 * constructor, which is found by reflection and cached. Writing emits all seven keys in a fixed
 * order from the value's properties.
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

class MessageStickerContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageStickerContent>() {
    /**
     * selectName returns the index into this list, and the when branches 0 to 6 in fromJson rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body",
            "info", "url", "m.relates_to", "m.new_content", "file", "components")

    /**
     * Used only for body, whose JSON value must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "body")

    private val nullableImageInfoAdapter: JsonAdapter<ImageInfo?> =
            moshi.adapter(ImageInfo::class.java, emptySet(), "info")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(),
                    "relatesTo")

    private val nullableMapOfStringAnyAdapter:
            JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(),
            "newContent")

    private val nullableEncryptedFileInfoAdapter:
            JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

    private val nullableListOfListOfComponentAdapter:
            JsonAdapter<List<List<Component>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
                    Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageStickerContent>? = null

    override fun toString(): String {
        // 43 is the exact length of the resulting text: 21 + 21 + 1 characters.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("MessageStickerContent")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageStickerContent {
        reader.beginObject()
        // Starts with every bit set, and a cleared bit marks a parameter found in the JSON. Bit 0
        // belongs to the leading String parameter, which no key here fills, so it stays set; body
        // is bit 1 and components is bit 7.
        var mask0 = -1
        var body: String? = null
        var info: ImageInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        var components: List<List<Component>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their whole value, so unknown
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A body that is present but null throws a JsonDataException; a missing body
                    // leaves bit 1 set, so the constructor's default applies.
                    body = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    info = nullableImageInfoAdapter.fromJson(reader)
                    // Nullable fields clear their bit even when the JSON value is null, so an
                    // explicit null is passed on rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                5 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                6 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equality needs bit 0 set and bits 1 to 7 cleared, which means every key was present.
        // Example: an object with only body and url gives -1 & ~2 & ~8 = 0xfffffff5, so it takes
        // the reflective path.
        if (mask0 == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            return MessageStickerContent(
                    body = body as String, info = info, url = url, relatesTo = relatesTo,
                    newContent = newContent, encryptedFileInfo = encryptedFileInfo,
                    components = components)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            MessageStickerContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, ImageInfo::class.java, String::class.java,
                    RelationDefaultContent::class.java, Map::class.java, EncryptedFileInfo::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The first null goes to the leading String parameter, whose set bit makes the
            // constructor use its default. mask0 tells it which other arguments to ignore, and the
            // final null is passed for the marker parameter.
            return localConstructor.newInstance(null, body, info, url, relatesTo, newContent,
                    encryptedFileInfo, components, mask0, null)
        }
    }

    /**
     * Rejects a null value; callers that may hold null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MessageStickerContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in this order; whether a null property shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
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
