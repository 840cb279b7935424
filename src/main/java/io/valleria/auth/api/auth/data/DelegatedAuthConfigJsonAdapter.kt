/*
 * Maps DelegatedAuthConfig to and from a JSON object with the keys issuer and account, both
 * required non-null strings read through one shared string adapter. Neither field has a default,
 * so fromJson needs no mask or reflective constructor. It fails on a JSON null as soon as the
 * value is read and on an absent key after the object closes; otherwise it calls the constructor
 * directly.
 */
package io.valleria.auth.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DelegatedAuthConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DelegatedAuthConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("issuer", "account")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "issuer")

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(DelegatedAuthConfig): 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DelegatedAuthConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): DelegatedAuthConfig {
        var issuer: String? = null
        var accountManagementUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is issuer and 1 is account. A key seen twice overwrites the earlier value,
            // and any other key is skipped along with its value, nested content included.
            when (reader.selectName(options)) {
                0 -> {
                    issuer = stringAdapter.fromJson(reader)

                    if (issuer == null) {
                        throw Util.unexpectedNull("issuer", "issuer", reader)
                    }
                }

                1 -> {
                    accountManagementUrl = stringAdapter.fromJson(reader)

                    if (accountManagementUrl == null) {
                        throw Util.unexpectedNull(
                            "accountManagementUrl", "account", reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only issuer ends the loop with accountManagementUrl still
        // null, so the second check throws and names both the property and its JSON key account.
        if (issuer == null) {
            throw Util.missingProperty("issuer", "issuer", reader)
        }
        if (accountManagementUrl == null) {
            throw Util.missingProperty(
                "accountManagementUrl", "account", reader
            )
        }
        return DelegatedAuthConfig(
            issuer = issuer,
            accountManagementUrl = accountManagementUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: DelegatedAuthConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issuer")
        stringAdapter.toJson(writer, value_.issuer)
        writer.name("account")
        stringAdapter.toJson(writer, value_.accountManagementUrl)
        writer.endObject()
    }
}
