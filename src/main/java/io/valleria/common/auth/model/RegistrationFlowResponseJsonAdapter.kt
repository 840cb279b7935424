/*
 * Converts RegistrationFlowResponse to and from a JSON object with the keys flows, completed,
 * session and params. fromJson reads keys in any order, skips unknown ones and records in a bit
 * mask which of the four were seen. Since every property has a default, no key is required. The
 * mask decides between the plain constructor and the default-argument constructor. toJson writes
 * all four keys in a fixed order.
 */
package io.valleria.common.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.valleria.common.network.failure.InteractiveAuthenticationFlow
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter.
 */
internal class RegistrationFlowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationFlowResponse>() {
    /**
     * The order here sets the indexes 0 to 3 matched in fromJson; bit n of the mask belongs to
     * index n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flows", "completed", "session",
        "params")

    private val nullableListOfInteractiveAuthenticationFlowAdapter:
            JsonAdapter<List<InteractiveAuthenticationFlow>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            InteractiveAuthenticationFlow::class.java), emptySet(),
            "flows")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "completedStages")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "session")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<RegistrationFlowResponse>? = null

    /**
     * The capacity 46 is the length of GeneratedJsonAdapter(RegistrationFlowResponse): 21 + 24 +
     * 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RegistrationFlowResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationFlowResponse {
        var flows1: List<InteractiveAuthenticationFlow>? = null
        var completedStages1: List<String>? = null
        var session1: String? = null
        var params1: Map<String, Any>? = null
        // Bits 0 to 3 stand for flows, completed, session and params; each one stays set until its
        // key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    flows1 = nullableListOfInteractiveAuthenticationFlowAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so a null is passed
                    // through rather than the default.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    completedStages1 = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    session1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    params1 = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, which means all four keys were read and every
        // argument is known.
        if (mask == 0xfffffff0.toInt()) {
            return RegistrationFlowResponse(
                flows = flows1,
                completedStages = completedStages1,
                session = session1,
                params = params1
            )
        } else {
            // For example, if only session was read, the mask is 0xfffffffb, and the constructor
            // fills flows, completedStages and params from their defaults.
            val localConstructor: Constructor<RegistrationFlowResponse> = this.constructorRef ?: 
                RegistrationFlowResponse::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, String::class.java, Map::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                flows1,
                completedStages1,
                session1,
                params1,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationFlowResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls are handed to the writer too; whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("flows")
        nullableListOfInteractiveAuthenticationFlowAdapter.toJson(writer, value_.flows)
        writer.name("completed")
        nullableListOfStringAdapter.toJson(writer, value_.completedStages)
        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)
        writer.name("params")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
