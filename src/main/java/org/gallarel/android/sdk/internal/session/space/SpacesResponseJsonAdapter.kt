/*
 * Converts SpacesResponse to and from JSON with Moshi, reading next_batch through a nullable
 * String adapter and rooms through a nullable List of SpaceChildSummaryResponse adapter, both
 * built once per instance. fromJson records which keys appeared in a bit mask. If both keys
 * appeared, it calls the primary constructor. Otherwise it finds the Kotlin defaults constructor
 * by reflection once, caches it, and passes the mask so absent fields take their declared
 * defaults. toJson writes both names in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpacesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpacesResponse>() {

    /**
     * selectName returns 0 for next_batch, 1 for rooms, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("next_batch", "rooms")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextBatch")

    /**
     * Assigned in init, because the parameterized List type must be built before the adapter can
     * be requested.
     */
    private val nullableListOfSpaceChildSummaryResponseAdapter:
        JsonAdapter<List<SpaceChildSummaryResponse>?>

    @Volatile
    private var constructorRef: Constructor<SpacesResponse>? = null

    init {
        val type = Types.newParameterizedType(
            List::class.java,
            SpaceChildSummaryResponse::class.java
        )
        nullableListOfSpaceChildSummaryResponseAdapter =
            moshi.adapter(type, emptySet(), "rooms")
    }

    override fun fromJson(reader: JsonReader): SpacesResponse {
        reader.beginObject()
        var mutableNextBatch: String? = null
        var mutableRooms: List<SpaceChildSummaryResponse>? = null
        // Bit 0 stands for next_batch and bit 1 for rooms; a cleared bit means the key was read,
        // so -1 starts with every field absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // next_batch
                    mutableNextBatch = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null is kept
                    // instead of the default.
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    // rooms
                    mutableRooms = nullableListOfSpaceChildSummaryResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared: -1 with bits 0 and 1 cleared equals -4 (binary ...11111100).
        if (mask0 == -4) {
            return SpacesResponse(mutableNextBatch, mutableRooms)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = constructorRef
            // The defaults constructor takes the two fields, then an Int mask and a
            // DefaultConstructorMarker; it is looked up only on the first partial object.
            if (constructorRef == null) {
                @Suppress("UNCHECKED_CAST")
                constructorRef = SpacesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // Example: JSON with only rooms leaves mask0 = -3, so bit 0 is still set and nextBatch
            // takes its default null while rooms gets the parsed list.
            return constructorRef.newInstance(
                mutableNextBatch,
                mutableRooms,
                mask0, /*DefaultConstructorMarker*/
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpacesResponse?) {
        // Null input throws instead of writing JSON null.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("next_batch")
        nullableStringAdapter.toJson(writer, value_.nextBatch)
        writer.name("rooms")
        nullableListOfSpaceChildSummaryResponseAdapter.toJson(writer, value_.rooms)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SpacesResponse)"
    }
}
