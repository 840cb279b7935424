/*
 * Reads and writes a DeviceListResponse as a JSON object with the lists changed and left. fromJson
 * clears bit 0 of a mask when it reads changed and bit 1 when it reads left. With both keys seen,
 * it calls the constructor directly; otherwise it passes the mask to the default-arguments
 * constructor cached in constructorRef, which puts null in for the missing list. toJson writes
 * both keys in that order.
 */
package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceListResponse>() {
    /**
     * Index 0 is changed and index 1 is left, and the mask bits follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changed", "left")

    /**
     * The same adapter reads both lists; a JSON null gives a null list, not an empty one.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "changed")

    @Volatile
    private var constructorRef: Constructor<DeviceListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceListResponse)"

    override fun fromJson(reader: JsonReader): DeviceListResponse {
        var changed: List<String>? = null
        var left: List<String>? = null
        // Starting from all ones, reading only left gives 0xfffffffd, so the check below fails and
        // changed takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    changed = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    left = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present.
        if (mask0 == 0xfffffffc.toInt()) {
            return DeviceListResponse(
                changed = changed,
                left = left,
            )
        }
        // Looked up once and kept; a race only repeats the same lookup.
        val localConstructor = this.constructorRef ?: DeviceListResponse::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            changed,
            left,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null lists come out as null values, or not at all when the writer skips nulls.
        writer.beginObject()
        writer.name("changed")
        nullableListOfStringAdapter.toJson(writer, value_.changed)
        writer.name("left")
        nullableListOfStringAdapter.toJson(writer, value_.left)
        writer.endObject()
    }
}
