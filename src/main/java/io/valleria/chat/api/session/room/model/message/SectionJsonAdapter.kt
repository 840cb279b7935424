/*
 * Converts Section to and from JSON with Moshi and hands each field to a nullable adapter built
 * once in the constructor. fromJson matches keys against options by index and uses mask0 to record
 * which fields with Kotlin default values were present. If all of them were present, it calls the
 * primary constructor. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, so the absent fields take their declared defaults. toJson writes all six keys in a
 * fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
    /**
     * The index order here must match the branch numbers in fromJson, from 0 for header to 5 for
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header", "collapsible",
        "uncollapsibleWidgetsCount", "widgets", "footer", "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "header"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "collapsible"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "uncollapsibleWidgetsCount")

    private val nullableListOfWidgetAdapter: JsonAdapter<List<Widget>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Widget::class.java
            ), emptySet(), "widgets"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Section)"

    /**
     * The reflective constructor lookup runs once and is cached here for later fromJson calls.
     */
    @Volatile
    private var constructorRef: Constructor<Section>? = null

    override fun fromJson(reader: JsonReader): Section {
        // Starts with every bit set. Bits 0, 3, 4 and 5 match the positions of header, widgets,
        // footer and type in the constructor, and each is cleared when its key is read. A bit left
        // set tells the default-argument constructor to use that parameter's default.
        var mask0 = -1
        var header: String? = null
        var collapsible: Boolean? = null
        var uncollapsibleWidgetsCount: Int? = null
        var widgets: List<Widget>? = null
        var footer: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                // collapsible and uncollapsibleWidgetsCount have no default in Section, so they
                // get no mask bit, and a missing key leaves them null.
                1 -> {
                    collapsible = nullableBooleanAdapter.fromJson(reader)
                }

                2 -> {
                    uncollapsibleWidgetsCount = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    widgets = nullableListOfWidgetAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    footer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits worth 1, 8, 16 and 32 from -1 gives -1 - 57 = -58. So this branch runs
        // only when all four defaulted keys appeared in the JSON.
        if (mask0 == -58) {
            return Section(
                header = header,
                collapsible = collapsible,
                uncollapsibleWidgetsCount = uncollapsibleWidgetsCount,
                widgets = widgets,
                footer = footer,
                type = type
            )
        } else {
            // The six Section parameter types plus the Int mask and the marker type form the
            // signature of the Kotlin default-argument constructor. newInstance passes null for
            // the marker.
            val localConstructor: Constructor<Section> = this.constructorRef ?: Section::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                header, collapsible, uncollapsibleWidgetsCount, widgets, footer, type, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)

        writer.name("collapsible")
        nullableBooleanAdapter.toJson(writer, value_.collapsible)

        writer.name("uncollapsibleWidgetsCount")
        nullableIntAdapter.toJson(writer, value_.uncollapsibleWidgetsCount)

        writer.name("widgets")
        nullableListOfWidgetAdapter.toJson(writer, value_.widgets)

        writer.name("footer")
        nullableStringAdapter.toJson(writer, value_.footer)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
