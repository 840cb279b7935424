/*
 * Converts Card to and from JSON with Moshi, one key per constructor parameter. fromJson reads
 * each known key into a local, skips unknown keys, and builds the Card. When any defaulted field
 * was absent, it builds the Card through Kotlin's default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes all seven keys in declaration order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Card>() {
    /**
     * The key indices here are the case numbers in fromJson: header is 0 and title is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "sections", "footer", "body", "type", "onClick", "title")

    private val headerAdapter: JsonAdapter<Header> = moshi.adapter(
        Header::class.java,
        emptySet(), "header"
    )

    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Section::class.java),
            emptySet(), "sections"
        )

    /**
     * This one adapter serves both footer and title, since both fields are TitleIcon.
     */
    private val nullableTitleIconAdapter: JsonAdapter<TitleIcon?> =
        moshi.adapter(TitleIcon::class.java, emptySet(), "footer")

    private val nullableBodyAdapter: JsonAdapter<Body?> =
        moshi.adapter(Body::class.java, emptySet(), "body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableOnClickAdapter: JsonAdapter<OnClick?> =
        moshi.adapter(OnClick::class.java, emptySet(), "onClick")

    /**
     * The constructor is looked up once and cached. If two threads race on the first lookup, both
     * find the same constructor, so either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<Card>? = null

    override fun fromJson(reader: JsonReader): Card {
        var header_: Header? = null
        var sections: List<Section>? = null
        var footer: TitleIcon? = null
        var body: Body? = null
        var type: String? = null
        var onClick: OnClick? = null
        var title: TitleIcon? = null
        // Every bit starts set. A set bit tells the default-argument constructor to use that
        // parameter's default. Bits 2 to 6 belong to footer, body, type, onClick and title, the
        // only parameters with defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The header may not be JSON null, and its absence is caught later by
                    // missingProperty.
                    header_ = headerAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                            "header_",
                            "header", reader
                        )
                }
                // No mask bit is cleared here because sections has no default value, so it is
                // always passed as read, null included.
                1 -> sections = nullableListOfSectionAdapter.fromJson(reader)
                2 -> {
                    footer = nullableTitleIconAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4) marks footer as present. The other cases do the
                    // same with 8, 0x10, 0x20 and 0x40.
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    body = nullableBodyAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    onClick = nullableOnClickAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    title = nullableTitleIconAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -125 is -1 with bits 4, 8, 0x10, 0x20 and 0x40 cleared, meaning every
        // defaulted key was present. In that case the plain constructor is used.
        if (mask0 == -125) {
            return Card(
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                sections = sections,
                footer = footer,
                body = body,
                type = type,
                onClick = onClick,
                title = title
            )
        } else {
            // Parameters are the seven fields, then the int mask and the marker that identifies
            // Kotlin's default-argument constructor. For example, JSON with only header and footer
            // gives a mask of -5, so body, type, onClick and title take their defaults.
            val constructorRef = this.constructorRef
                ?: Card::class.java.getDeclaredConstructor(
                    Header::class.java, List::class.java,
                    TitleIcon::class.java,
                    Body::class.java, String::class.java, OnClick::class.java,
                    TitleIcon::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The header check repeats here because this path also requires the header. The final
            // null fills the marker parameter.
            return constructorRef.newInstance(
                header_ ?: throw Util.missingProperty("header_", "header", reader),
                sections,
                footer,
                body,
                type,
                onClick,
                title,
                mask0,
                null
            )
        }
    }

    /**
     * All keys are always named. Whether null fields actually appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("sections")
        nullableListOfSectionAdapter.toJson(writer, value_.sections)
        writer.name("footer")
        nullableTitleIconAdapter.toJson(writer, value_.footer)
        writer.name("body")
        nullableBodyAdapter.toJson(writer, value_.body)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("onClick")
        nullableOnClickAdapter.toJson(writer, value_.onClick)
        writer.name("title")
        nullableTitleIconAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Card")
        append(')')
    }
}
