/*
 * Converts RegionContent to and from a JSON object with two required string keys, region and pass.
 * Reading matches each key by its index in the options list and hands the value to a shared String
 * adapter. Unknown keys are skipped along with their values. A null value raises an error as soon
 * as it is read, and a key that never appears raises one after the object closes. Writing emits
 * both keys in a fixed order.
 */
package io.valleria.auth.api.auth.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "KotlinConstantConditions")
class RegionContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("region", "pass")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "region")

    override fun fromJson(reader: JsonReader): RegionContent {
        var region: String? = null
        var pass: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices 0 and 1 follow the order given to Options.of, so reordering that list
                // would swap the two fields.
                0 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "region",
                    "region",
                    reader,
                )

                1 -> pass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pass",
                    "pass",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionContent(
            region = region ?: throw Util.missingProperty("region", "region", reader),
            pass = pass ?: throw Util.missingProperty("pass", "pass", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegionContent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("pass")
        stringAdapter.toJson(writer, value.pass)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegionContent)"
}
