/*
 * Converts MessageCommandContent to and from a JSON object whose keys are msgtype, body,
 * bot_command, m.relates_to, m.new_content and components. Each property goes through a Moshi
 * adapter built once in the constructor. fromJson first gathers values into locals, then builds
 * the object. A bit mask records which optional keys appeared, and any absent ones are left to a
 * default-arguments constructor that is found by reflection and cached.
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

class MessageCommandContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageCommandContent>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "bot_command",
        "m.relates_to", "m.new_content", "components")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "msgType")

    private val nullableBotCommandInfoAdapter: JsonAdapter<BotCommandInfo?> =
        moshi.adapter(BotCommandInfo::class.java, emptySet(), "botCommand")

    private val nullableRelationDefaultContentAdapter:
            JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "newContent")

    private val nullableListOfListOfComponentAdapter:
            JsonAdapter<List<List<Component>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(
            List::class.java, Component::class.java)), emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<MessageCommandContent>? = null

    override fun fromJson(reader: JsonReader): MessageCommandContent {
        var msgType: String? = null
        var body: String? = null
        var botCommand: BotCommandInfo? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var components: List<List<Component>>? = null
        // All bits start set; reading an optional key clears its bit (bit 2 for bot_command
        // through bit 5 for components), so a bit still set means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while a missing key is only
                    // reported after the object ends; a repeated key overwrites the earlier value.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
                        "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                        reader)
                }
                2 -> {
                    // A JSON null is kept and still clears the bit, so null is passed explicitly
                    // rather than the default.
                    botCommand = nullableBotCommandInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    components = nullableListOfListOfComponentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with 0x04+0x08+0x10+0x20 = 0x3c cleared, meaning every optional key was
        // present. JSON holding only msgtype, body and bot_command leaves 0xfffffffb and takes the
        // else branch.
        return if (mask0 == 0xffffffc3.toInt()) {
            MessageCommandContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                botCommand = botCommand,
                relatesTo = relatesTo,
                newContent = newContent,
                components = components
            )
        } else {
            // The trailing int mask and marker parameter match the synthetic constructor Kotlin
            // emits for default arguments; set bits in mask0 pick defaults.
            val localConstructor: Constructor<MessageCommandContent> = this.constructorRef ?:
            MessageCommandContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                BotCommandInfo::class.java, RelationDefaultContent::class.java, Map::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The final null fills the marker parameter.
            localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                botCommand,
                relatesTo,
                newContent,
                components,
                mask0,
                null
            )
        }
    }

    /**
     * All keys are written in a fixed order; null optional values become JSON null, and whether
     * their names are kept depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageCommandContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("bot_command")
        nullableBotCommandInfoAdapter.toJson(writer, value_.botCommand)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        writer.name("components")
        nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MessageCommandContent").append(')')
    }
}
