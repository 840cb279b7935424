/*
 * Reads and writes UserAccountDataSync as a JSON object with a single "events" key, delegating the
 * list itself to a Moshi list adapter. While reading, a bit mask records whether "events"
 * appeared. That mask decides between calling the constructor directly and calling the
 * default-arguments constructor, which is looked up by reflection and cached.
 */
package io.valleria.common.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAccountDataSyncJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAccountDataSync>() {
    /**
     * Index 0 from selectName means the "events" key; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val listOfUserAccountDataEventAdapter:
            JsonAdapter<List<UserAccountDataEvent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserAccountDataEvent::class.java),
            emptySet(),
            "list"
        )

    /**
     * Volatile so a constructor cached by one thread is seen by others; racing threads may each
     * look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<UserAccountDataSync>? = null

    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("UserAccountDataSync")
            .append(')')
            .toString()
    }

    override fun fromJson(
        reader: JsonReader
    ): UserAccountDataSync {
        var list: List<UserAccountDataEvent>? = null
        // Bit 0 set means "events" was not seen, which tells the default-arguments constructor to
        // use emptyList().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "events" fails here instead of falling back to the
                    // default.
                    list = listOfUserAccountDataEventAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "events", reader)
                    // Clears bit 0, turning -1 into 0xfffffffe.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"events":[]} leaves 0xfffffffe and takes the direct path, while
        // {"other":1} keeps -1 and goes through the default-arguments constructor, yielding an
        // empty list.
        return when (mask0) {
            0xfffffffe.toInt() -> UserAccountDataSync(
                list = list as List<UserAccountDataEvent>
            )

            else -> {
                val localConstructor: Constructor<UserAccountDataSync> = this.constructorRef
                    ?: UserAccountDataSync::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                localConstructor.newInstance(
                    list,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserAccountDataSync?
    ) {
        if (value == null) {
            // Writing a null top-level value is rejected; nullSafe() is needed for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfUserAccountDataEventAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
