/*
 * Converts MatrixError objects to and from JSON objects through Moshi, mapping fourteen snake_case
 * keys to constructor parameters. At construction it gets one delegate adapter per value type from
 * the given Moshi instance, and both fromJson and toJson route each key through those delegates.
 * fromJson records in a bit mask which optional keys appeared. It then calls the constructor
 * directly, or, when some keys are absent, calls the Kotlin defaults constructor through
 * reflection so that MatrixError's own defaults fill the gaps. The reflected constructor is looked
 * up once and kept in a field for later calls.
 */
package io.valleria.common.network.failure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code-generated JsonAdapter for MatrixError.
class MatrixErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatrixError>() {
    /**
     * Key order matters: selectName returns a key's position in this list, which picks the when
     * branch in fromJson and, for positions 2 to 13, the mask bit that branch clears, so inserting
     * or reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errcode",
        "error",
        "consent_uri",
        "limit_type",
        "admin_contact",
        "retry_after_ms",
        "soft_logout",
        "lookup_pepper",
        "agent_id",
        "space_id",
        "session",
        "completed",
        "flows",
        "params",
    )
    /**
     * The last argument only names the property in error messages; this one adapter also reads and
     * writes the error key for message.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "consentUri")
    /**
     * Boxed Long and Boolean types are used so that a JSON null can be read as Kotlin null instead
     * of failing on a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "retryAfterMillis")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSoftLogout")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "completedStages",
    )
    private val nullableListOfInteractiveAuthenticationFlowAdapter:
            JsonAdapter<List<InteractiveAuthenticationFlow>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InteractiveAuthenticationFlow::class.java,
            ),
            emptySet(),
            "flows",
        )
    /**
     * Because the value type is Any, values inside params come back as Moshi's generic types, such
     * as maps, lists, strings, doubles and booleans.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "params",
        )

    @Volatile
    private var constructorRef: Constructor<MatrixError>? = null

    /**
     * Reads one JSON object whose keys may come in any order; keys not listed in options are
     * ignored.
     */
    override fun fromJson(reader: JsonReader): MatrixError {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var consentUri: String? = null
        var limitType: String? = null
        var adminContact: String? = null
        var retryAfterMillis: Long? = null
        var isSoftLogout: Boolean? = null
        var newLookupPepper: String? = null
        var agentId: String? = null
        var spaceId: String? = null
        var session: String? = null
        var completedStages: List<String>? = null
        var flows: List<InteractiveAuthenticationFlow>? = null
        var params: Map<String, Any?>? = null
        // Starts with all 32 bits set; a set bit at position N tells the defaults constructor to
        // use parameter N's default. Bits 0 and 1, for code and message, are never cleared,
        // because those two are required and checked after the loop.
        var mask0 = -1
        while (reader.hasNext()) {
            // An unmatched key yields -1. A key that appears twice is read twice, so the last
            // value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A present errcode whose value is null is rejected here, while an absent
                    // errcode is reported later by missingProperty.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "errcode",
                        reader,
                    )
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "error",
                        reader,
                    )
                }

                2 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than the parameter's default.
                    consentUri = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb has only bit 2 clear, matching option index 2; each branch below
                    // clears the bit equal to its own index, up to bit 13 for params.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    limitType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    adminContact = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    retryAfterMillis = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    isSoftLogout = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    newLookupPepper = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    agentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    spaceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    session = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    completedStages = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    flows = nullableListOfInteractiveAuthenticationFlowAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    params = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc003 is the mask with bits 2 through 13 cleared, which is reached only when every
        // optional key appeared at least once. Example: a body with only errcode, error and
        // retry_after_ms clears bit 5 alone, giving 0xffffffdf, so the reflective path runs and
        // the other eleven optional parameters take their defaults.
        if (mask0 == 0xffffc003.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            return MatrixError(
                code = code ?: throw Util.missingProperty("code", "errcode", reader),
                message = message ?: throw Util.missingProperty("message", "error", reader),
                consentUri = consentUri,
                limitType = limitType,
                adminUri = adminContact,
                retryAfterMillis = retryAfterMillis,
                isSoftLogout = isSoftLogout,
                newLookupPepper = newLookupPepper,
                agentId = agentId,
                spaceId = spaceId,
                session = session,
                completedStages = completedStages,
                flows = flows,
                params = params,
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MatrixError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            // The arguments follow the constructor's parameter order, then the mask, then the
            // marker slot; a missing errcode or error still throws here, after the constructor
            // lookup.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "errcode", reader),
                message ?: throw Util.missingProperty("message", "error", reader),
                consentUri,
                limitType,
                adminContact,
                retryAfterMillis,
                isSoftLogout,
                newLookupPepper,
                agentId,
                spaceId,
                session,
                completedStages,
                flows,
                params,
                mask0,
// Default constructor marker, left null
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MatrixError?) {
        // Handling null for the whole value is left to a nullSafe wrapper, so a bare null is an
        // error here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones that hold null; whether those null pairs
        // reach the output depends on the writer's serializeNulls setting, which Moshi leaves off
        // by default.
        writer.beginObject()
        writer.name("errcode")
        stringAdapter.toJson(writer, value_.code)
        writer.name("error")
        stringAdapter.toJson(writer, value_.message)
        writer.name("consent_uri")
        nullableStringAdapter.toJson(writer, value_.consentUri)
        writer.name("limit_type")
        nullableStringAdapter.toJson(writer, value_.limitType)
        writer.name("admin_contact")
        // The admin_contact key maps to the adminUri property in both directions.
        nullableStringAdapter.toJson(writer, value_.adminUri)
        writer.name("retry_after_ms")
        nullableLongAdapter.toJson(writer, value_.retryAfterMillis)
        writer.name("soft_logout")
        nullableBooleanAdapter.toJson(writer, value_.isSoftLogout)
        writer.name("lookup_pepper")
        nullableStringAdapter.toJson(writer, value_.newLookupPepper)
        writer.name("agent_id")
        nullableStringAdapter.toJson(writer, value_.agentId)
        writer.name("space_id")
        nullableStringAdapter.toJson(writer, value_.spaceId)
        writer.name("session")
        nullableStringAdapter.toJson(writer, value_.session)
        writer.name("completed")
        nullableListOfStringAdapter.toJson(writer, value_.completedStages)
        writer.name("flows")
        nullableListOfInteractiveAuthenticationFlowAdapter.toJson(writer, value_.flows)
        writer.name("params")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the built text, GeneratedJsonAdapter(MatrixError).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MatrixError").append(')')
    }
}
