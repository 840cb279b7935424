/*
 * Converts a LocationAsset to and from a JSON object whose only key, "type", is an optional,
 * nullable string. fromJson clears bit 0 of mask0 when it reads the key. With the key present, it
 * builds the object directly. Without it, it goes through Kotlin's defaults constructor, looked up
 * by reflection once and cached, so the parameter takes its declared default. toJson writes "type"
 * even when it is null.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LocationAssetJsonAdapter(moshi: Moshi) : JsonAdapter<LocationAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<LocationAsset>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LocationAsset)"

    override fun fromJson(reader: JsonReader): LocationAsset {
        var type: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present, so the
                    // declared default is not used.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // After selectName returns -1, the unknown name is still unread, so the name
                    // and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 is cleared, so "type" was read. An empty object leaves -1 and
        // takes the branch below.
        if (mask0 == 0xfffffffe.toInt()) {
            return LocationAsset(
                type = type,
            )
        }
        // @Volatile lets a constructor cached by one thread be seen by others. Looking it up twice
        // in a race stores an equal value.
        val localConstructor = this.constructorRef ?: LocationAsset::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The trailing null is the marker argument of the defaults constructor.
        return localConstructor.newInstance(
            type,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Whether a null type is written or dropped with its name depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
