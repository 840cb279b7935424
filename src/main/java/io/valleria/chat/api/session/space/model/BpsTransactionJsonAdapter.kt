/*
 * Converts between JSON objects and BpsTransaction, where all 15 properties are nullable strings
 * handled by one shared string adapter. fromJson walks the object's keys and matches each one by
 * index against the options table. It stores the value and clears that property's bit in an int
 * mask. Once the object ends, the mask picks either the primary constructor or Kotlin's synthetic
 * defaults constructor, whose reflective handle is cached in constructorRef. toJson writes all 15
 * keys in the same fixed order.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BpsTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<BpsTransaction>() {
    /**
     * The order of these names fixes the indices selectName returns, so it must stay in step with
     * the when branches and mask bits in fromJson; the JSON key "type" feeds the txType parameter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "block", "chain", "created_at", "gas_fee", "id",
            "im_space_id", "status", "token_address", "tx_id", "type", "tx_url",
            "updated_at", "waas_wallet_id", "wallet_address")

    /**
     * One adapter serves all 15 fields since each is a String?; a JSON null yields null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<BpsTransaction>? = null

    override fun fromJson(reader: JsonReader): BpsTransaction? = reader.run {
        beginObject()
        var amount: String? = null
        var block: String? = null
        var chain: String? = null
        var created_at: String? = null
        var gas_fee: String? = null
        var id: String? = null
        var im_space_id: String? = null
        var status: String? = null
        var token_address: String? = null
        var tx_id: String? = null
        var type: String? = null
        var tx_url: String? = null
        var updated_at: String? = null
        var waas_wallet_id: String? = null
        var wallet_address: String? = null
        // Starts with all bits set; bit i is cleared when the key at options index i is read, so a
        // bit still set marks an absent key. A key given as JSON null still clears its bit, and a
        // repeated key keeps its last value.
        var mask: Int = -1
        while (hasNext()) {
            when (selectName(options)) {
                0 -> { amount = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { block = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { chain = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { created_at = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { gas_fee = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { im_space_id = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv()
                }
                7 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { token_address = nullableStringAdapter.fromJson(reader); mask = mask and
                        0x100.inv() }
                9 -> { tx_id = nullableStringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { tx_url = nullableStringAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { updated_at = nullableStringAdapter.fromJson(reader); mask = mask and
                        0x1000.inv() }
                13 -> { waas_wallet_id = nullableStringAdapter.fromJson(reader); mask = mask and
                        0x2000.inv() }
                14 -> { wallet_address = nullableStringAdapter.fromJson(reader); mask = mask and
                        0x4000.inv() }
                -1 -> { skipName(); skipValue() }
            }
        }
        endObject()
        // Every property was present: call the primary constructor; otherwise use the defaults constructor
        if (mask == -32768) {
            // -32768 is -1 with the low 15 bits cleared (0xFFFF8000), which happens only when all
            // 15 keys were read.
            return BpsTransaction(
                 amount = amount,
                 block = block,
                 chain = chain,
                 createdAt = created_at,
                 gasFee = gas_fee,
                 id = id,
                 imSpaceId = im_space_id,
                 status = status,
                 tokenAddress = token_address,
                 txId = tx_id,
                 txType = type,
                 txUrl = tx_url,
                 updatedAt = updated_at,
                 waasWalletId = waas_wallet_id,
                 walletAddress = wallet_address,
            )
        } else {
            // Read the volatile field once into a local so the null check and the later use see
            // the same value.
            var localConstructor: Constructor<BpsTransaction>? = this@BpsTransactionJsonAdapter.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the 15 values, then the int mask and a
                // marker argument; a set bit for a parameter tells it to use that parameter's
                // declared default instead of the passed value.
                localConstructor = BpsTransaction::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class
                        .java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class
                        .java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this@BpsTransactionJsonAdapter.constructorRef = localConstructor
            }
            // Example: an object with only amount and id clears bits 0x1 and 0x20, so the mask is
            // -1 - 1 - 32 = -34; the other 13 parameters then take their defaults. The trailing
            // null fills the marker slot.
            val result = localConstructor!!.newInstance(
                amount,
                block,
                chain,
                created_at,
                gas_fee,
                id,
                im_space_id,
                status,
                token_address,
                tx_id,
                type,
                tx_url,
                updated_at,
                waas_wallet_id,
                wallet_address,
                mask,
                null,
            )

            return result
        }
    }

    /**
     * A null BpsTransaction throws rather than being written as JSON null. Null properties still
     * go to the string adapter, so whether their keys appear follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: BpsTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("amount")
            nullableStringAdapter.toJson(writer, value.amount)

            name("block")
            nullableStringAdapter.toJson(writer, value.block)

            name("chain")
            nullableStringAdapter.toJson(writer, value.chain)

            name("created_at")
            nullableStringAdapter.toJson(writer, value.createdAt)

            name("gas_fee")
            nullableStringAdapter.toJson(writer, value.gasFee)

            name("id")
            nullableStringAdapter.toJson(writer, value.id)

            name("im_space_id")
            nullableStringAdapter.toJson(writer, value.imSpaceId)

            name("status")
            nullableStringAdapter.toJson(writer, value.status)

            name("token_address")
            nullableStringAdapter.toJson(writer, value.tokenAddress)

            name("tx_id")
            nullableStringAdapter.toJson(writer, value.txId)

            name("type")
            nullableStringAdapter.toJson(writer, value.txType)

            name("tx_url")
            nullableStringAdapter.toJson(writer, value.txUrl)

            name("updated_at")
            nullableStringAdapter.toJson(writer, value.updatedAt)

            name("waas_wallet_id")
            nullableStringAdapter.toJson(writer, value.waasWalletId)

            name("wallet_address")
            nullableStringAdapter.toJson(writer, value.walletAddress)

            endObject()
        }
    }

    /**
     * 36 is the exact length of the result: 20 characters of prefix, 14 of class name and two
     * parentheses.
     */
    override fun toString(): String {
        return (36).let { capacity ->
            StringBuilder(capacity)
                .append("GeneratedJsonAdapter").append('(')
                .append("BpsTransaction")
                .append(')')
                .toString()
        }
    }
}
