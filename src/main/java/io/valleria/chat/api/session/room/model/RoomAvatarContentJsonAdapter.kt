/*
 * Reads and writes RoomAvatarContent as a JSON object with a single "url" key, and uses Moshi's
 * String adapter for the value. While parsing, a bit mask records whether "url" was seen. If it
 * was, the primary constructor is called. If not, the Kotlin default-argument constructor is
 * looked up by reflection once, cached, and given the mask so the declared default applies.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomAvatarContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomAvatarContent?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    @Volatile
    private var constructorRef: Constructor<RoomAvatarContent>? = null

    override fun fromJson(reader: JsonReader): RoomAvatarContent? {
        var avatarUrl: String? = null
        // Starts with every bit set. Each set bit means the matching constructor parameter keeps
        // its default, and reading field 0 clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> {
                    // avatarUrl
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which means "url" was read, even as an
        // explicit null, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return RoomAvatarContent(
                avatarUrl = avatarUrl,
            )
        } else {
            val localConstructor = this.constructorRef ?: RoomAvatarContent::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's shape: the property, then the mask,
            // then null for the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                avatarUrl,
                mask0,  /* DefaultConstructorMarker */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomAvatarContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RoomAvatarContent" + ")"
}
