/*
 * Reads and writes SolsaFen.Msisdn as a JSON object with one required "msisdn" string, kept as
 * read with no checks on its digits; other keys are skipped.
 */
package io.valleria.common.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SolsaFen_MsisdnJsonAdapter(moshi: Moshi) : JsonAdapter<SolsaFen.Msisdn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msisdn")

    override fun toString(): String = "GeneratedJsonAdapter(SolsaFen.Msisdn)"

    override fun fromJson(reader: JsonReader): SolsaFen.Msisdn {
        var msisdn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for "msisdn" throws unexpectedNull right away; if the key repeats, the
                // last value wins.
                0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} gets through the loop and fails only here, with missingProperty, after the reader has
        // passed the closing brace.
        return SolsaFen.Msisdn(
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolsaFen.Msisdn?) {
        // Writing null throws; callers that need JSON null wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }
}
