/*
 * Converts Component to and from a JSON object with fourteen keys, using one options table for
 * reading and five value adapters taken from Moshi. Parsing fills one local variable per key,
 * accepts any key being absent or null, skips unknown keys, and builds the Component once the
 * object closes. Writing emits all fourteen keys in the same order as the options table and hands
 * null values to the value adapters rather than dropping them here.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComponentJsonAdapter(
        moshi: Moshi) : JsonAdapter<Component>() {
    /**
     * Each key's position is the index that selectName returns, so inserting or reordering a name
     * here shifts every branch in fromJson; for example, "custom_id" is at position 7 and lands in
     * customId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "label", "type", "style", "disabled", "emoji", "url", "custom_id",
            "copy_text", "callback_data", "switch_inline_query",
            "switch_inline_query_current_chat", "pay", "web_app")

    /**
     * All nine string-valued keys share this adapter, not only text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into type or
     * style instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * The boxed Boolean adapter is shared by disabled and pay.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

    private val nullableEmojiAdapter: JsonAdapter<Emoji?> =
        moshi.adapter(Emoji::class.java, emptySet(), "emoji")

    private val nullableWebAppInfoAdapter: JsonAdapter<WebAppInfo?> =
        moshi.adapter(WebAppInfo::class.java, emptySet(), "webApp")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Component").append(')') }

    /**
     * No key is required: a missing key and an explicit null both leave the matching variable at
     * null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Component {
        var text: String? = null
        var label: String? = null
        var type: Int? = null
        var style: Int? = null
        var disabled: Boolean? = null
        var emoji: Emoji? = null
        var url: String? = null
        var customId: String? = null
        var copyText: String? = null
        var callbackData: String? = null
        var switchInlineQuery: String? = null
        var switchInlineQueryCurrentChat: String? = null
        var pay: Boolean? = null
        var webApp: WebAppInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableIntAdapter.fromJson(reader)
                3 -> style = nullableIntAdapter.fromJson(reader)
                4 -> disabled = nullableBooleanAdapter.fromJson(reader)
                5 -> emoji = nullableEmojiAdapter.fromJson(reader)
                6 -> url = nullableStringAdapter.fromJson(reader)
                7 -> customId = nullableStringAdapter.fromJson(reader)
                8 -> copyText = nullableStringAdapter.fromJson(reader)
                9 -> callbackData = nullableStringAdapter.fromJson(reader)
                10 -> switchInlineQuery = nullableStringAdapter.fromJson(reader)
                11 -> switchInlineQueryCurrentChat = nullableStringAdapter.fromJson(reader)
                12 -> pay = nullableBooleanAdapter.fromJson(reader)
                13 -> webApp = nullableWebAppInfoAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value leaves the reader at the next key, even
                    // when the value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Component(
                text = text,
                label = label,
                type = type,
                style = style,
                disabled = disabled,
                emoji = emoji,
                url = url,
                customId = customId,
                copyText = copyText,
                callbackData = callbackData,
                switchInlineQuery = switchInlineQuery,
                switchInlineQueryCurrentChat = switchInlineQueryCurrentChat,
                pay = pay,
                webApp = webApp,
        )
    }

    /**
     * A null Component is rejected rather than written as JSON null, so callers that need null
     * output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Component?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("style")
        nullableIntAdapter.toJson(writer, value.style)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value.disabled)
        writer.name("emoji")
        nullableEmojiAdapter.toJson(writer, value.emoji)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        // The written keys use the same snake_case spellings as the options table, so output from
        // toJson reads back through fromJson into the same fields.
        writer.name("custom_id")
        nullableStringAdapter.toJson(writer, value.customId)
        writer.name("copy_text")
        nullableStringAdapter.toJson(writer, value.copyText)
        writer.name("callback_data")
        nullableStringAdapter.toJson(writer, value.callbackData)
        writer.name("switch_inline_query")
        nullableStringAdapter.toJson(writer, value.switchInlineQuery)
        writer.name("switch_inline_query_current_chat")
        nullableStringAdapter.toJson(writer, value.switchInlineQueryCurrentChat)
        writer.name("pay")
        nullableBooleanAdapter.toJson(writer, value.pay)
        writer.name("web_app")
        nullableWebAppInfoAdapter.toJson(writer, value.webApp)
        writer.endObject()
    }
}
