/*
 * Converts MessageTransferContent to and from JSON with Moshi, using one nested adapter per field
 * type. fromJson matches keys by index against options and throws when the required msgtype or
 * body is null or missing. It clears a bit in mask0 for each optional key present. If all four
 * optional keys were seen, it calls the primary constructor; otherwise it calls the synthetic
 * defaults constructor by reflection, cached in constructorRef. toJson writes all six keys in a
 * fixed order.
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

internal class MessageTransferContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageTransferContent>() {
    /**
     * The order must match the when branches: 0 msgtype, 1 body, 2 transfer_info, 3 m.relates_to,
     * 4 m.new_content, 5 components; unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "transfer_info", "m.relates_to", "m.new_content", "components")

    /**
     * Shared by msgtype and body.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msgType")

    private val nullableTransferInfoAdapter: JsonAdapter<TransferInfo?> =
        moshi.adapter(TransferInfo::class.java, emptySet(), "transferInfo")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageTransferContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageTransferContent)"

    override fun fromJson(reader: JsonReader): MessageTransferContent {
        var msgType: String? = null
        var body: String? = null
        var transferInfo: TransferInfo? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        // All bits start set. Bits 2 to 5 belong to transferInfo, relatesTo, newContent and
        // components and are cleared when their key appears, while bits 0 and 1 for the required
        // fields stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null msgtype throws here without touching mask0, since this parameter has no
                // default.
                0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> {
                    transferInfo = nullableTransferInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Skips the unknown name and its entire value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 to 5 cleared is 0xffffffc3, meaning every optional key arrived. Example:
        // an object with only msgtype, body and transfer_info leaves mask0 at 0xfffffffb and goes
        // to the reflective path.
        if (mask0 == 0xffffffc3.toInt()) {
            return MessageTransferContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                transferInfo = transferInfo,
                relatesTo = relatesTo,
                newContent = newContent,
                components = components,
            )
        }
        // The parameter types must list the data class properties in order, followed by the Int
        // mask and the marker class, or the lookup throws NoSuchMethodException.
        val localConstructor = this.constructorRef ?: MessageTransferContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            TransferInfo::class.java,
            RelationDefaultContent::class.java,
            Map::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Required fields are still checked before the call. Bits left set in mask0 make the
        // constructor use the declared defaults for those slots, and null fills the marker.
        return localConstructor.newInstance(
            msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            transferInfo,
            relatesTo,
            newContent,
            components,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageTransferContent?) {
        if (value_ == null) {
            // A null value is rejected; wrap with nullSafe to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the writer too; its serializeNulls setting decides whether
        // they appear.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("transfer_info")
        nullableTransferInfoAdapter.toJson(writer, value_.transferInfo)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
