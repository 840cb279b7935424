/*
 * Converts a VoteSummary to and from a JSON object with "total" and "percentage", both optional.
 * fromJson records in the bit mask mask0 which keys it read. When both were read, it calls the
 * plain constructor. Otherwise it calls, by reflection, Kotlin's constructor that takes the mask
 * and applies the declared default, 0 or 0.0, for each parameter whose bit is still set. That
 * constructor is looked up on first need and kept in constructorRef for later calls.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VoteSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<VoteSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "percentage")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "percentage")

    @Volatile
    private var constructorRef: Constructor<VoteSummary>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VoteSummary)"

    override fun fromJson(reader: JsonReader): VoteSummary {
        var total: Int? = null
        var percentage: Double? = null
        // All bits start set (-1). Bit 0 stands for total and bit 1 for percentage, and each bit
        // is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    // For example, {"total": 3} clears only bit 0, leaving 0xfffffffe, so the
                    // reflective path runs and percentage gets its default 0.0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both values were read non-null, because a null throws
        // above. The casts below therefore cannot fail.
        if (mask0 == 0xfffffffc.toInt()) {
            return VoteSummary(
                total = total as Int,
                percentage = percentage as Double,
            )
        }
        // @Volatile makes the stored reference visible to other threads. Two threads may both look
        // the constructor up, and each stores an equal one.
        val localConstructor = this.constructorRef ?: VoteSummary::class.java.getDeclaredConstructor(
            Int::class.java,
            Double::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor apart
        // from the plain one.
        return localConstructor.newInstance(
            total,
            percentage,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoteSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
