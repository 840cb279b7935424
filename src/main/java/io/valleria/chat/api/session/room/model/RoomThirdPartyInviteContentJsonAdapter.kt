/*
 * Converts RoomThirdPartyInviteContent to and from a JSON object with Moshi, mapping the four
 * snake_case keys to the class's properties. The constructor resolves two delegate adapters once:
 * a nullable String adapter shared by three fields and a List<PublicKeys> adapter. fromJson
 * matches keys against a fixed options table, and toJson writes the same four keys in that order.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RoomThirdPartyInviteContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomThirdPartyInviteContent>() {
    /**
     * selectName returns this table's index (0 to 3), and fromJson's branches switch on it, so
     * reordering names here without changing the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name",
        "key_validity_url", "public_key", "public_keys")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableListOfPublicKeysAdapter:
            JsonAdapter<List<PublicKeys>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PublicKeys::class.java), emptySet(), "publicKeys")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RoomThirdPartyInviteContent").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomThirdPartyInviteContent {
        // An absent key leaves its variable null, so a missing key and an explicit JSON null give
        // the same result, and a repeated key keeps its last value.
        var displayName: String? = null
        var keyValidityUrl: String? = null
        var publicKey: String? = null
        var publicKeys: List<PublicKeys>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1, and skipping both its name and its value keeps the
            // reader positioned on the next key.
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> keyValidityUrl = nullableStringAdapter.fromJson(reader)
                2 -> publicKey = nullableStringAdapter.fromJson(reader)
                3 -> publicKeys = nullableListOfPublicKeysAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomThirdPartyInviteContent(
            displayName = displayName,
            keyValidityUrl = keyValidityUrl,
            publicKey = publicKey,
            publicKeys = publicKeys
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomThirdPartyInviteContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("key_validity_url")
        nullableStringAdapter.toJson(writer, value_.keyValidityUrl)
        writer.name("public_key")
        nullableStringAdapter.toJson(writer, value_.publicKey)
        writer.name("public_keys")
        nullableListOfPublicKeysAdapter.toJson(writer, value_.publicKeys)
        writer.endObject()
    }
}
