/*
 * Converts TextContent to and from a JSON object with the keys text and formattedText. fromJson
 * reads keys in any order, skips unknown ones and requires a non-null text. It then builds the
 * result with the plain constructor or the Kotlin default-argument constructor, depending on
 * whether formattedText appeared. toJson writes both keys in a fixed order, and the reflective
 * constructor is looked up once and cached in constructorRef.
 */
package io.valleria.chat.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter.
 */
internal class TextContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "formattedText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formattedText")

    @Volatile
    private var constructorRef: Constructor<TextContent>? = null

    /**
     * The capacity 33 is the exact length of GeneratedJsonAdapter(TextContent): 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TextContent").append(')')
    }

    override fun fromJson(reader: JsonReader): TextContent {
        var text1: String? = null
        var formattedText1: String? = null
        // A set bit marks a parameter that still needs its default. Starting at -1 sets every bit,
        // and only bit 1 (formattedText) is ever cleared, because text has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of the key in options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text1 = stringAdapter.fromJson(reader)
                    if (text1 == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    formattedText1 = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed as a value
                    // instead of the default, which is also null.
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is 0xfffffffd: formattedText was seen, so every argument is known
        // and no default is needed.
        if (mask == 0xfffffffd.toInt()) {
            return TextContent(
                text = text1 ?: throw Util.missingProperty("text", "text", reader),
                formattedText = formattedText1
            )
        } else {
            // The synthetic constructor takes the mask and a marker argument and fills
            // formattedText from its default; caching avoids repeating the reflective lookup.
            val localConstructor: Constructor<TextContent> = this.constructorRef ?: 
                TextContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                text1 ?: throw Util.missingProperty("text", "text", reader),
                formattedText1,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextContent?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("formattedText")
        nullableStringAdapter.toJson(writer, value_.formattedText)
        writer.endObject()
    }
}
