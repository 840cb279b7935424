/*
 * Converts AddBotToRoomsDto to and from a JSON object with a single "botId" key. Reading collects
 * the value and a bitmask that records whether the key was seen. The constructor is called
 * directly when it was, and a reflectively found defaults constructor when it was not. Writing
 * always emits the key.
 */
package io.valleria.chat.api.session.bot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddBotToRoomsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddBotToRoomsDto>() {
    /**
     * Key names in index order. selectName returns 0 for "botId" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("botId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "botId")

    /**
     * Cached lookup of the defaults constructor. Volatile makes a stored reference visible to
     * other threads; concurrent first calls may each look it up before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<AddBotToRoomsDto>? = null

    override fun fromJson(reader: JsonReader): AddBotToRoomsDto {
        var botId: String? = null
        // Every bit starts set. A set bit tells the defaults constructor to use a property's
        // default instead of the passed value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    botId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, marking botId as supplied even when its JSON value is null. A
                    // repeated key keeps the last value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields never fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means botId was present, so the plain constructor gets the read
        // value.
        if (mask0 == 0xfffffffe.toInt()) {
            return AddBotToRoomsDto(
                botId = botId,
            )
        } else {
            // Example: {} leaves the mask at -1, so the defaults constructor receives (null, -1,
            // null) and botId takes its declared default.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                val constructor =
                    AddBotToRoomsDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ) as Constructor<AddBotToRoomsDto>

                constructorRef = constructor
                localConstructor = constructor
            }
            // The trailing null fills the marker parameter of the defaults constructor signature.
            return localConstructor.newInstance(
                botId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddBotToRoomsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("botId")
        nullableStringAdapter.toJson(writer, value_.botId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("AddBotToRoomsDto")
            append(')')
        }
    }
}
