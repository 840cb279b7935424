/*
 * Converts SsoIdentityProvider to and from JSON with Moshi; id is required, while name, icon and
 * brand are optional strings. Reading collects the four values in one pass over the object and
 * skips unknown keys. It then checks id before calling the constructor with all four values, so
 * absent optional fields arrive as null. Writing emits the keys in a fixed order, with the JSON
 * key icon mapped to the iconUrl property.
 */
package io.valleria.auth.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SsoIdentityProviderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SsoIdentityProvider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon", "brand")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SsoIdentityProvider {
        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var brand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails at once with an unexpected-null error.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id is reported separately as a missing property, after the whole object has
        // been consumed.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return SsoIdentityProvider(id, name, iconUrl, brand)
    }

    override fun toJson(writer: JsonWriter, value_: SsoIdentityProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SsoIdentityProvider").append(')')
        }
    }
}
