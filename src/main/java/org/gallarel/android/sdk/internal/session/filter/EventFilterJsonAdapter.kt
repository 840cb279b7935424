/*
 * Converts EventFilter values to and from a JSON object keyed limit, senders, not_senders, types
 * and not_types. Reading fills five locals while a bit mask records which keys appeared. It then
 * builds the object through the plain constructor when all five appeared, or else through Kotlin's
 * default-argument constructor, which is found by reflection and cached. Writing emits all five
 * keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EventFilterJsonAdapter(moshi: Moshi) : JsonAdapter<EventFilter>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order and must be changed together with it.
     */
    private val options = JsonReader.Options.of(
            "limit", "senders", "not_senders", "types", "not_types")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(),
            "limit")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(), "senders")

    @Volatile
    private var constructorRef: Constructor<EventFilter>? = null

    override fun fromJson(reader: JsonReader): EventFilter? {
        // Starts with every bit set, and each key read clears its own bit (limit 0x1, senders 0x2,
        // not_senders 0x4, types 0x8, not_types 0x10). A bit still set means that parameter takes
        // its default value. A key read as JSON null still clears its bit, so the null replaces
        // the default.
        var mask0 = -1
        reader.beginObject()

        var limit: Int? = null
        var senders: List<String>? = null
        var notSenders: List<String>? = null
        var types: List<String>? = null
        var notTypes: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value instead of failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    senders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    notSenders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    types = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    notTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffe0 only when all five low bits are clear. With just limit and
        // types present, -1 with 0x1 and 0x8 cleared gives 0xfffffff6, so the reflective branch
        // runs and the other three fields get their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters are present
            return EventFilter(limit, senders, notSenders, types, notTypes)
        } else {
            val constructor = constructorRef ?:
            EventFilter::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                constructorRef = it
            }
            return constructor.newInstance(
                    limit,
                    senders,
                    notSenders,
                    types,
                    notTypes,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)

        writer.name("senders")
        nullableListOfStringAdapter.toJson(writer, value_.senders)

        writer.name("not_senders")
        nullableListOfStringAdapter.toJson(writer, value_.notSenders)

        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value_.types)

        writer.name("not_types")
        nullableListOfStringAdapter.toJson(writer, value_.notTypes)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EventFilter" + ")"
    }
}
