/*
 * Converts MessageCardContent to and from JSON, using one delegate adapter per field type.
 * fromJson accepts keys in any order and rejects a null or absent msgtype or body. It also records
 * in a bit mask which optional keys were seen. When all four optional keys appear it calls the
 * plain constructor; otherwise it calls the Kotlin defaults constructor by reflection and caches
 * that constructor. toJson writes all six keys in a fixed order.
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

class MessageCardContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageCardContent>() {
    /**
     * selectName returns a name's index in this list, so the order here fixes the numbers matched
     * in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "cards",
        "m.relates_to", "m.new_content", "components")

    /**
     * Shared by msgtype and body; fromJson turns a JSON null from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "msgType")

    private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> =
        moshi.adapter(CardInfo::class.java, emptySet(), "cardInfo")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "newContent")

    private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(),
            "components")

    /**
     * Looked up on the first read that lacks an optional key and reused after that; two threads
     * may both look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<MessageCardContent>? = null

    override fun fromJson(reader: JsonReader): MessageCardContent {
        var msgType: String? = null
        var body: String? = null
        var cardInfo: CardInfo? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        // Starts with every bit set; bits 2 to 5 match the parameter positions of cards,
        // m.relates_to, m.new_content and components, and each bit is cleared when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here at once; a key that never appears is caught
                    // after the loop instead.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
                        "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                }
                2 -> {
                    cardInfo = nullableCardInfoAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so null is passed as the
                    // value rather than the default, which is also null.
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
            }
        }
        reader.endObject()
        // 0xffffffc3 has only bits 2 to 5 cleared, so this holds only when all four optional keys
        // were read; with only cards present the mask is 0xfffffffb and the else branch runs.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters present
            return MessageCardContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                cardInfo = cardInfo,
                relatesTo = relatesTo,
                newContent = newContent,
                components = components,
            )
        } else {
            // Some optional parameters are missing, so go through the defaults constructor
            val localConstructor: Constructor<MessageCardContent> = this.constructorRef ?:
            MessageCardContent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                CardInfo::class.java, RelationDefaultContent::class.java, Map::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef = it }
            // The defaults constructor takes the mask plus a null marker; each set bit makes it
            // use that parameter's declared default, so mask 0xfffffffb gives relatesTo,
            // newContent and components their defaults.
            return localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                cardInfo,
                relatesTo,
                newContent,
                components,
                mask0,
                null
            )
        }
    }

    /**
     * Null optional values still get their key written and are handed to their adapters rather
     * than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: MessageCardContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cards")
        nullableCardInfoAdapter.toJson(writer, value_.cardInfo)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MessageCardContent").append(')') }
}
