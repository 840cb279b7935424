/*
 * Converts BalanceDto to and from JSON with Moshi's streaming reader and writer. fromJson collects
 * values into locals and builds the object once the JSON object closes. A key that never appears
 * leaves its field null. toJson always writes both keys, emitting JSON null for absent values.
 */
package io.valleria.wallet.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BalanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "usdt_balance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): BalanceDto {
        var timestamp: String? = null
        var usdtBalance: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for timestamp, 1 for usdt_balance)
            // or -1 for any other key. For example, {"usdt_balance":"5","x":1} yields timestamp
            // null and usdtBalance "5", and x is skipped.
            when (reader.selectName(options)) {
                0 -> timestamp = nullableStringAdapter.fromJson(reader)
                1 -> usdtBalance = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BalanceDto(
            timestamp = timestamp,
            usdtBalance = usdtBalance
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceDto?) {
        if (value_ == null) {
            // A null root value is rejected here rather than written as JSON null; nullSafe()
            // provides that behaviour.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("usdt_balance")
        nullableStringAdapter.toJson(writer, value_.usdtBalance)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BalanceDto").append(')')
    }
}
