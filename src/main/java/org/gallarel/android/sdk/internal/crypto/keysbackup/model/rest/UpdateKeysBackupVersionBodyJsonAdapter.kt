/*
 * Converts UpdateKeysBackupVersionBody to and from JSON with the keys "algorithm", "auth_data" and
 * "version", routing each to its own Moshi adapter by the index that selectName returns. fromJson
 * collects the values first and checks the required ones only after endObject, so key order does
 * not matter.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class UpdateKeysBackupVersionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateKeysBackupVersionBody>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is algorithm, 1 is auth_data
     * and 2 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "auth_data", "version")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "algorithm")

    /**
     * Values come back as Moshi's generic types, so a number inside auth_data is read as a Double.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "authData")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "version")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateKeysBackupVersionBody {
        var algorithm: String? = null
        var authData: Map<String, Any>? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // algorithm and auth_data reject an explicit null at once, while version accepts
                // it. Example: {"algorithm":"a","auth_data":{}} yields a version of null.
                0 -> algorithm = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("algorithm", "algorithm", reader)
                1 -> authData = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authData", "auth_data", reader)
                2 -> version = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key fails here, after the whole object has been consumed, through
        // missingProperty rather than unexpectedNull.
        return UpdateKeysBackupVersionBody(
                algorithm = algorithm ?: throw Util.missingProperty("algorithm", "algorithm", reader),
                authData = authData ?: throw Util.missingProperty("authData", "auth_data", reader),
                version = version
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdateKeysBackupVersionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithm")
        stringAdapter.toJson(writer, value_.algorithm)
        writer.name("auth_data")
        mapOfStringAnyAdapter.toJson(writer, value_.authData)
        // version is always named; whether a null appears as "version": null or is dropped depends
        // on the writer's serializeNulls setting.
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateKeysBackupVersionBody)"
    }
}
