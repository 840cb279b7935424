/*
 * Converts Header to and from JSON with Moshi, mapping eight keys onto the properties of the same
 * name. fromJson reads keys in any order into locals and skips unknown ones. It also keeps a
 * bitmask of which of onClick and subtitleAction arrived, then builds the object directly or
 * through Kotlin's defaults constructor, which it finds by reflection once and caches. toJson
 * writes all eight keys back in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {
    /**
     * This order fixes the indexes that selectName returns, so the branches of the when in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "imageUrl",
        "imageType",
        "imageAltText",
        "type",
        "onClick",
        "subtitleAction"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val nullableOnClickAdapter: JsonAdapter<OnClick?> = moshi.adapter(
        OnClick::class.java,
        emptySet(),
        "onClick"
    )
    @Volatile
    private var constructorRef: Constructor<Header>? = null
    override fun fromJson(reader: JsonReader): Header {
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var imageType: String? = null
        var imageAltText: String? = null
        var type: String? = null
        var onClick: OnClick? = null
        var subtitleAction: OnClick? = null
        // Every bit starts set, meaning use the default. Only bits 6 and 7, for onClick and
        // subtitleAction, are ever cleared, and a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> imageType = nullableStringAdapter.fromJson(reader)
                4 -> imageAltText = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> {
                    onClick = nullableOnClickAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    subtitleAction = nullableOnClickAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF3F is -1 with bits 6 and 7 cleared, so this branch runs only when both onClick
        // and subtitleAction were present. With only onClick the mask is 0xFFFFFFBF, the check
        // fails, and the path below gives subtitleAction its default.
        if (mask0 == 0xFFFFFF3F.toInt()) {
            return Header(
                title = title,
                subtitle = subtitle,
                imageUrl = imageUrl,
                imageType = imageType,
                imageAltText = imageAltText,
                type = type,
                onClick = onClick,
                subtitleAction = subtitleAction
            )}
        // The parameter list is the eight properties followed by the int mask and the marker,
        // which matches the signature Kotlin gives a constructor with default arguments.
        val localConstructor: Constructor<Header> = constructorRef ?:
        Header::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            OnClick::class.java,
            OnClick::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // The constructor replaces each parameter whose mask bit is still set with its default,
        // and the marker argument is always null.
        return localConstructor.newInstance(
            title,
            subtitle,
            imageUrl,
            imageType,
            imageAltText,
            type,
            onClick,
            subtitleAction,
            mask0,
            /*DefaultConstructorMarker*/null
        )
    }

    /**
     * A null property goes through the nullable adapter as JSON null, and whether its key is kept
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageType")
        nullableStringAdapter.toJson(writer, value_.imageType)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("onClick")
        nullableOnClickAdapter.toJson(writer, value_.onClick)
        writer.name("subtitleAction")
        nullableOnClickAdapter.toJson(writer, value_.subtitleAction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Header" + ")"
    }
}
