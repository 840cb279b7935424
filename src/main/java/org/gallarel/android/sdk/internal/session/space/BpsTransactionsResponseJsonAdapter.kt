/*
 * Reads and writes BpsTransactionsResponse as a JSON object keyed by has_next and items, handing
 * each value to an adapter obtained from the Moshi instance. fromJson walks the object once and
 * records in a bit mask which parameters with defaults it saw. If items appeared, it calls the
 * primary constructor directly. Otherwise it builds the instance through the synthetic defaults
 * constructor, which it looks up by reflection and caches. toJson writes both key names every
 * time.
 */
package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.space.model.BpsTransaction

import java.lang.reflect.Constructor

class BpsTransactionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BpsTransactionsResponse>() {

    /**
     * selectName returns 0 for has_next, 1 for items, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "has_next",
        "items")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "hasNext")

    private val nullableListOfBpsTransactionAdapter: JsonAdapter<List<BpsTransaction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BpsTransaction::class.java), emptySet(),
            "items")

    /**
     * Caches the defaults constructor after its first lookup; two threads racing here only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BpsTransactionsResponse>? = null

    override fun fromJson(reader: JsonReader): BpsTransactionsResponse {
        return reader.run {
            var hasNext: Boolean? = null
            var items: List<BpsTransaction>? = null
            // Bit mask of parameters still to be defaulted, where bit 1 stands for items. It
            // starts at -1 (all bits set), and clearing bit 1 gives -1 and 0xfffffffd =
            // 0xfffffffd.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    // A JSON null for has_next fails here at once, not later as a missing
                    // property.
                    0 -> hasNext = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("hasNext",
                        "has_next", reader)
                    1 -> {
                        // An explicit JSON null for items still counts as present and clears its
                        // bit.
                        items = nullableListOfBpsTransactionAdapter.fromJson(this)
                        // will not underflow unless `items` is or returns the instance of primitive type
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
            }
            endObject()
            // The mask equals 0xfffffffd only when items was read, so no default is needed.
            // has_next has no default, so its absence throws missingProperty in either branch.
            return if (mask0 == 0xfffffffd.toInt()) {
                // All parameters with defaults are set, can use the primary constructor
                BpsTransactionsResponse(hasNext = hasNext ?: throw Util.missingProperty("hasNext",
                    "has_next", reader),items = items)
            } else {
                // Reflection call with default arguments
                val localConstructorRef = this@BpsTransactionsResponseJsonAdapter.constructorRef ?:
                BpsTransactionsResponse::class.java
                    .getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@BpsTransactionsResponseJsonAdapter.constructorRef = it }
                // mask0 tells the synthetic constructor to fill items with its default null when
                // bit 1 is still set; the trailing null fills the marker parameter.
                localConstructorRef.newInstance(
                    hasNext ?: throw Util.missingProperty("hasNext", "has_next", reader),
                    items,
                    mask0,
                    /* DefaultConstructorMarker */ null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BpsTransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("has_next")
            booleanAdapter.toJson(writer, value_.hasNext)
            writer.name("items")
            nullableListOfBpsTransactionAdapter.toJson(writer, value_.items)
            endObject()
        }
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BpsTransactionsResponse").append(')')
    }
}
