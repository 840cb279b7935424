/*
 * Reads and writes a DiscoveryResponse as a JSON object whose only recognised key, "unifiedpush",
 * is passed to the Moshi adapter for DiscoveryUnifiedPush. fromJson skips unknown keys, rejects a
 * JSON null for the known key, and records in a bit mask whether the key appeared. The mask
 * chooses between the plain constructor and a reflectively found constructor that also takes the
 * mask, looked up once and cached in a volatile field. toJson writes the one key back through the
 * same adapter.
 */
package io.valleria.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.valleria.core.push.UnifiedPushHelper.DiscoveryResponse
import io.valleria.core.push.UnifiedPushHelper.DiscoveryUnifiedPush
import java.lang.reflect.Constructor

class UnifiedPushHelper_DiscoveryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscoveryResponse>() {
    /**
     * selectName returns index 0 for "unifiedpush" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unifiedpush")

    private val discoveryUnifiedPushAdapter: JsonAdapter<DiscoveryUnifiedPush> =
        moshi.adapter(DiscoveryUnifiedPush::class.java, emptySet(), "unifiedpush")

    @Volatile
    private var constructorRef: Constructor<DiscoveryResponse>? = null

    override fun fromJson(reader: JsonReader): DiscoveryResponse {
        var unifiedpush: DiscoveryUnifiedPush? = null
        // Bit 0 tracks "unifiedpush". -1 has every bit set, and reading the key clears bit 0,
        // giving 0xfffffffe (-2). A repeated key clears the same bit again, and the last value
        // wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unifiedpush = discoveryUnifiedPushAdapter.fromJson(reader)
                    if (unifiedpush == null) {
                        throw Util.unexpectedNull("unifiedpush", "unifiedpush", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when the key was read, so unifiedpush is non-null here. Otherwise mask0
        // is still -1 and goes to the mask-taking constructor, with unifiedpush left null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscoveryResponse(
                unifiedpush!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DiscoveryResponse> =
                this.constructorRef ?:
                    DiscoveryResponse::class.java.getDeclaredConstructor(DiscoveryUnifiedPush::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter named in the
            // lookup.
            return localConstructor.newInstance(
                unifiedpush,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unifiedpush")
        discoveryUnifiedPushAdapter.toJson(writer, value_.unifiedpush)
        writer.endObject()
    }

    /**
     * 57 only sizes the builder's starting capacity and does not limit the text.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UnifiedPushHelper.DiscoveryResponse")
        append(')')
    }
}
