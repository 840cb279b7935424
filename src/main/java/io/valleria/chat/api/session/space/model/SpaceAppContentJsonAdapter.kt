/*
 * Reads and writes SpaceAppContent as a JSON object with the single boolean key expanded. fromJson
 * records in a bit mask whether that key was seen. If it was, the plain constructor is used;
 * otherwise a defaults-aware constructor, found by reflection and cached in constructorRef, lets
 * the class apply its own default.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpaceAppContentJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceAppContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expanded")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "expanded")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpaceAppContent>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SpaceAppContent").append(')') }

    override fun fromJson(reader: JsonReader): SpaceAppContent {
        // The value is only a placeholder: if the key is missing, bit 0 stays set, the constructor
        // ignores this argument and expanded becomes true.
        var expanded: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails with an exception naming the field instead of taking
                    // the default.
                    expanded = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expanded", "expanded", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with all bits set, and clearing bit 0 gives -2, meaning expanded was
        // read.
        if (mask0 == -2) {
            return SpaceAppContent(
                expanded = expanded!!
            )
        }
        // Missing value: go through the synthetic defaults constructor.
        val localConstructor: Constructor<SpaceAppContent> = constructorRef ?:
        SpaceAppContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@SpaceAppContentJsonAdapter.constructorRef = this }
        // The arguments follow Kotlin's default-argument constructor: values, then the mask of
        // parameters to default, then a null marker.
        return localConstructor.newInstance(
            expanded,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpaceAppContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expanded")
        booleanAdapter.toJson(writer, value_.expanded)
        writer.endObject()
    }
}
