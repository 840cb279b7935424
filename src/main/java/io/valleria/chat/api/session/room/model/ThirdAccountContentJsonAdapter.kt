/*
 * Reads and writes ThirdAccountContent as a JSON object whose only known key is config. The nested
 * object is handed to the adapter that the same Moshi instance resolves for ThirdAccountConfig.
 * fromJson holds the value until endObject and then requires it, and toJson emits the single key.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThirdAccountContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThirdAccountContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("config")

    /**
     * The nested adapter's own rules, such as rejecting a missing or null uid, apply inside config
     * too.
     */
    private val thirdAccountConfigAdapter: JsonAdapter<ThirdAccountConfig> =
        moshi.adapter(ThirdAccountConfig::class.java, emptySet(), "config")

    override fun fromJson(reader: JsonReader): ThirdAccountContent {
        var config: ThirdAccountConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    config = thirdAccountConfigAdapter.fromJson(reader)
                    // An explicit JSON null for config is rejected here. A config key that is
                    // absent altogether is caught after the loop.
                    if (config == null) {
                        throw Util.unexpectedNull("config", "config", reader)
                    }
                }

                -1 -> {
                    // Other keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If config appears twice, the later value wins, because the local is overwritten.
        return ThirdAccountContent(
            config = config ?: throw Util.missingProperty("config", "config", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ThirdAccountContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        thirdAccountConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ThirdAccountContent").append(')')
        }
}
