/*
 * Maps TransferInfo to and from JSON. fromJson reads keys in any order into nullable locals and
 * skips unknown ones. The four required strings throw unexpectedNull on an explicit null and
 * missingProperty if still absent at the end. transaction_id and transfer_ts accept null or
 * absence. toJson writes all six keys in a fixed order under the same JSON names.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferInfo>() {

    /**
     * These indexes are the branch numbers in fromJson, so reordering the names means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency",
        "from", "to", "transaction_id", "transfer_ts")

    /**
     * One non-null String adapter serves amount, currency, from and to.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "transactionId")

    /**
     * Uses the boxed Long class, matching the nullable property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "transferTs")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TransferInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TransferInfo {
        // Null here means "not seen yet"; the required four are checked after the object ends.
        var amount: String? = null
        var currency: String? = null
        var from: String? = null
        var to: String? = null
        var transactionId: String? = null
        var transferTs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, naming both the property and the
                    // JSON key. An absent key is caught later by missingProperty.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }

                2 -> {
                    from = stringAdapter.fromJson(reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader)
                    }
                }

                3 -> {
                    to = stringAdapter.fromJson(reader)
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader)
                    }
                }

                4 -> {
                    // Null or absent is allowed, so no check follows.
                    transactionId = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    transferTs = nullableLongAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays in
                    // step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount":"5","currency":"EUR","from":"a"} passes the loop but throws
        // missingProperty for "to" here.
        return TransferInfo(
            amount = amount
                ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency
                ?: throw Util.missingProperty("currency", "currency", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            transactionId = transactionId,
            transferTs = transferTs
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferInfo?) {
        // Rejects null; writing a nullable TransferInfo needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("amount")
            stringAdapter.toJson(writer, value_.amount)
            writer.name("currency")
            stringAdapter.toJson(writer, value_.currency)
            writer.name("from")
            stringAdapter.toJson(writer, value_.from)
            writer.name("to")
            stringAdapter.toJson(writer, value_.to)
            // A null id or timestamp goes through nullValue(), so with serializeNulls off the key
            // is left out.
            writer.name("transaction_id")
            nullableStringAdapter.toJson(writer, value_.transactionId)
            writer.name("transfer_ts")
            nullableLongAdapter.toJson(writer, value_.transferTs)
            writer.endObject()
        }
    }
}
