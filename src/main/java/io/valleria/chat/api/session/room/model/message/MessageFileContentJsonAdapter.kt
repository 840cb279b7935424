/*
 * Converts MessageFileContent to and from JSON with Moshi, using one nested adapter per field type
 * taken from the Moshi instance at construction. fromJson walks the object key by key, matches
 * each name against options by index, and records in mask0 which optional parameters were present.
 * When all seven optional keys appeared, it calls the primary constructor directly. Otherwise it
 * calls the Kotlin synthetic defaults constructor by reflection, cached in constructorRef, so
 * absent keys get the data class defaults. toJson writes every key in a fixed order.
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

internal class MessageFileContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageFileContent>() {
    /**
     * selectName returns the position in this list, so the order must match the branches of
     * fromJson: msgtype is 0 and components is 8, and an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "filename", "info", "url", "m.relates_to", "m.new_content", "file", "components")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msgType")

    /**
     * Shared by filename and url, both of which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fileName")

    private val nullableFileInfoAdapter: JsonAdapter<FileInfo?> =
        moshi.adapter(FileInfo::class.java, emptySet(), "info")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
        moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageFileContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageFileContent)"

    override fun fromJson(reader: JsonReader): MessageFileContent {
        var msgType: String? = null
        var body: String? = null
        var fileName: String? = null
        var info: FileInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        var components: List<List<Component>>? = null
        // Bit i stands for constructor parameter i and stays set while that parameter should take
        // its default; -1 starts with every bit set. msgType and body have no defaults, so bits 0
        // and 1 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A msgtype that is present but null fails here with unexpectedNull, while an
                // absent one fails later with missingProperty.
                0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    info = nullableFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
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
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped first
                    // and then its whole value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 2 to 8 cleared and bits 0, 1 and 9 upward still set, the mask is 0xfffffe03,
        // meaning every optional key was present and the plain constructor needs no defaults.
        // Example: an object with only msgtype, body and url leaves mask0 at 0xffffffef, which
        // fails this test.
        if (mask0 == 0xfffffe03.toInt()) {
            return MessageFileContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                fileName = fileName,
                info = info,
                url = url,
                relatesTo = relatesTo,
                newContent = newContent,
                encryptedFileInfo = encryptedFileInfo,
                components = components,
            )
        }
        // The synthetic constructor takes the nine properties in declaration order, then the Int
        // mask, then the marker class; if this list drifts from the data class,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = this.constructorRef ?: MessageFileContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            FileInfo::class.java,
            String::class.java,
            RelationDefaultContent::class.java,
            Map::class.java,
            EncryptedFileInfo::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // For each bit still set in mask0, the constructor ignores the passed value and uses the
        // declared default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            fileName,
            info,
            url,
            relatesTo,
            newContent,
            encryptedFileInfo,
            components,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageFileContent?) {
        if (value_ == null) {
            // Null is rejected here; callers that need to write nulls wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to the writer, null ones included; the writer's serializeNulls
        // setting decides whether null values appear.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("info")
        nullableFileInfoAdapter.toJson(writer, value_.info)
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
