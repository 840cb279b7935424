package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SpaceChildContent as a JSON object with keys via (a string list), order (a
 * string) and suggested (a boolean), all nullable. fromJson clears one bit of mask0 for each key
 * it meets. If all three were present, the plain constructor is used; otherwise a cached,
 * reflectively found defaults constructor fills the missing ones from the class's own defaults.
 * toJson always writes all three names in a fixed order.
 */
class SpaceChildContentJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceChildContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("via",
        "order", "suggested")

    /**
     * List and String are combined with Types so the adapter decodes a JSON array of strings
     * rather than a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "via")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "order")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "suggested")

    @Volatile
    private var constructorRef: Constructor<SpaceChildContent>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SpaceChildContent").append(')') }

    override fun fromJson(reader: JsonReader): SpaceChildContent {
        var via: List<String>? = null
        var order: String? = null
        var suggested: Boolean? = null
        // Bits 0, 1 and 2 stand for via, order and suggested; a set bit means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears the bit, so it is kept as null rather than
                    // replaced by a default.
                    via = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    order = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    suggested = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8. If only via and order arrive, mask0 is -4, so
        // suggested takes its default.
        if (mask0 == -8) {
            return SpaceChildContent(
                via = via,
                order = order,
                suggested = suggested
            )
        }
        // Missing values: go through the synthetic defaults constructor.
        val localConstructor: Constructor<SpaceChildContent> = constructorRef ?:
        SpaceChildContent::class.java.getDeclaredConstructor(List::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@SpaceChildContentJsonAdapter.constructorRef = this }
        return localConstructor.newInstance(
            via,
            order,
            suggested,
            mask0,
            null
        )
    }

    /**
     * A null value throws; whether null fields are written depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: SpaceChildContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("via")
        nullableListOfStringAdapter.toJson(writer, value_.via)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.name("suggested")
        nullableBooleanAdapter.toJson(writer, value_.suggested)
        writer.endObject()
    }
}
