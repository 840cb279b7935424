/*
 * Reads and writes WellKnownBaseConfig as a JSON object with the single key base_url. fromJson
 * records in a bit mask which fields it met. When all of them were present it calls the plain
 * constructor; otherwise it calls a constructor found by reflection that fills the missing fields
 * with their defaults.
 */
package io.valleria.auth.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WellKnownBaseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WellKnownBaseConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseURL")

    /**
     * Found by reflection the first time it is needed and reused after that; volatile so other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<WellKnownBaseConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WellKnownBaseConfig)"

    override fun fromJson(reader: JsonReader): WellKnownBaseConfig {
        var baseURL: String? = null
        // Every bit set means every parameter takes its default, and reading base_url clears bit
        // 0. So {"base_url": null} ends at -2 and uses the plain constructor, while {} stays at -1
        // and goes through the defaults constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return WellKnownBaseConfig(
                baseURL = baseURL,
            )
        }
        val localConstructor = this.constructorRef ?: WellKnownBaseConfig::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            baseURL,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WellKnownBaseConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseURL)
        writer.endObject()
    }
}
