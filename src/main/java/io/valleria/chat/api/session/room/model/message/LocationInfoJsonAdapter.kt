/*
 * Converts a LocationInfo to and from a JSON object with "uri" and "description", both optional
 * and nullable. The JSON key "uri" maps to the property geoUri. fromJson clears one bit of mask0
 * for each key it reads. When both were read, it calls the plain constructor. Otherwise it calls
 * Kotlin's defaults constructor, found by reflection on first need and kept in constructorRef, so
 * missing keys take their declared defaults. toJson writes both keys, in the same order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LocationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationInfo>() {
    /**
     * The indexes 0 and 1 in fromJson follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "description")

    /**
     * The same nullable string adapter reads and writes both geoUri and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "geoUri")

    @Volatile
    private var constructorRef: Constructor<LocationInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LocationInfo)"

    override fun fromJson(reader: JsonReader): LocationInfo {
        var geoUri: String? = null
        var description: String? = null
        // Bit 0 stands for geoUri and bit 1 for description. All bits start set as -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    geoUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // For example, {"uri": …} alone leaves 0xfffffffe, which differs from
                    // 0xfffffffc, so description takes its default through the reflective
                    // constructor.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // An unknown name is not consumed by selectName, so it is skipped together
                    // with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were present. A present key holding
        // JSON null also clears its bit.
        if (mask0 == 0xfffffffc.toInt()) {
            return LocationInfo(
                geoUri = geoUri,
                description = description,
            )
        }
        // If two threads race here, both may look the constructor up, and the @Volatile field ends
        // up with an equal one.
        val localConstructor = this.constructorRef ?: LocationInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask follows the values, and null fills the marker parameter.
        return localConstructor.newInstance(
            geoUri,
            description,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationInfo?) {
        if (value_ == null) {
            // A null LocationInfo is refused. Callers wrap the adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.geoUri)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
