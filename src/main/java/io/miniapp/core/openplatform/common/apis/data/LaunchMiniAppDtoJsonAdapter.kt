/*
 * Converts LaunchMiniAppDto to and from a JSON object with keys "url" and "miniapp_obj", handing
 * each value to its own Moshi adapter. Reading rejects a null or absent url, accepts a null or
 * absent mini-app object and skips unknown keys; writing always emits both keys.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LaunchMiniAppDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchMiniAppDto>() {
    /**
     * The position in this list is what selectName returns below, so 0 means url and 1 means
     * miniapp_obj; reordering it would swap the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "miniapp_obj")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val miniAppDtoAdapter: JsonAdapter<MiniAppDto?> = moshi.adapter(MiniAppDto::class.java, emptySet(),
        "miniAppDto")

    override fun fromJson(reader: JsonReader): LaunchMiniAppDto {
        var url: String? = null
        var miniAppDto: MiniAppDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // A JSON null and a missing key both leave miniAppDto null, and toJson then writes
                // it back as an explicit null.
                1 -> miniAppDto = miniAppDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A url that was present but null already threw inside the loop; this check covers the key
        // never appearing.
        return LaunchMiniAppDto(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            miniAppDto = miniAppDto
        )
    }

    override fun toJson(writer: JsonWriter, value_: LaunchMiniAppDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("miniapp_obj")
        miniAppDtoAdapter.toJson(writer, value_.miniAppDto)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LaunchMiniAppDto").append(')')
    }
}
