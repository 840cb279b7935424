/*
 * Converts MessageVerificationStartContent to and from a JSON object with Moshi. Reading walks the
 * object's keys, matches each one against a fixed name table, and passes its value to one of three
 * delegate adapters created once in the constructor. Writing emits the same eight keys in the same
 * order, using those same delegates. The JSON key spellings are kept in two places, the options
 * table and the name() calls in toJson, so a renamed key must be changed in both.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

class MessageVerificationStartContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageVerificationStartContent>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on these positions. For example, "method" is 5. A new key must be appended here and
     * given a branch with the same index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("from_device", "hashes", "key_agreement_protocols",
            "message_authentication_codes", "short_authentication_string", "method", "m.relates_to",
            "secret")

    /**
     * This single adapter is shared by from_device, method and secret.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fromDevice")
    /**
     * This single adapter is shared by the four list-valued keys.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "hashes")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    override fun fromJson(reader: JsonReader): MessageVerificationStartContent {
        reader.beginObject()
        // Every field starts as null, so a key missing from the input leaves its property null. If
        // a key appears twice, the value read last wins.
        var fromDevice: String? = null
        var hashes: List<String>? = null
        var keyAgreementProtocols: List<String>? = null
        var messageAuthenticationCodes: List<String>? = null
        var shortAuthenticationStrings: List<String>? = null
        var method: String? = null
        var relatesTo: RelationDefaultContent? = null
        var sharedSecret: String? = null
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches. A branch reads just the value that
            // follows the key.
            when (reader.selectName(options)) {
                0 -> {
                    fromDevice = nullableStringAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    hashes = nullableListOfStringAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    keyAgreementProtocols = nullableListOfStringAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    messageAuthenticationCodes = nullableListOfStringAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    shortAuthenticationStrings = nullableListOfStringAdapter.fromJson(reader)
                    continue
                }
                5 -> {
                    method = nullableStringAdapter.fromJson(reader)
                    continue
                }
                6 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    continue
                }
                7 -> {
                    sharedSecret = nullableStringAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // On no match the key has not been consumed, so skipName is needed before
                    // skipValue. Skipping both means unknown keys are ignored instead of causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return MessageVerificationStartContent (fromDevice = fromDevice, hashes = hashes,
            keyAgreementProtocols = keyAgreementProtocols,
            messageAuthenticationCodes = messageAuthenticationCodes,
            shortAuthenticationStrings = shortAuthenticationStrings, method = method,
            relatesTo = relatesTo, sharedSecret = sharedSecret)
    }

    /**
     * Null properties reach the delegates, which write JSON null. The writer's serializeNulls
     * setting decides whether those entries are kept or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: MessageVerificationStartContent?) {
        // A null top-level value is rejected, so callers that may pass null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_device")
        nullableStringAdapter.toJson(writer, value_.fromDevice)
        writer.name("hashes")
        nullableListOfStringAdapter.toJson(writer, value_.hashes)
        writer.name("key_agreement_protocols")
        nullableListOfStringAdapter.toJson(writer, value_.keyAgreementProtocols)
        writer.name("message_authentication_codes")
        nullableListOfStringAdapter.toJson(writer, value_.messageAuthenticationCodes)
        // The JSON key is singular, while the property is shortAuthenticationStrings. This matches
        // index 4 in options.
        writer.name("short_authentication_string")
        nullableListOfStringAdapter.toJson(writer, value_.shortAuthenticationStrings)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.name("secret")
        nullableStringAdapter.toJson(writer, value_.sharedSecret)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageVerificationStartContent)"
    }
}
