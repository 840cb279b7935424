/*
 * Reads and writes WidgetContent as a JSON object whose six keys match its properties one to one;
 * unknown keys are skipped and a repeated key keeps its last value. The five strings share one
 * nullable String adapter, and "data" uses a Map<String, Any> adapter. fromJson clears one bit of
 * a mask for each key it meets, so the mask tells which parameters were absent and must take their
 * Kotlin defaults.
 */
package io.valleria.chat.api.session.widgets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WidgetContentJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("creatorUserId", "id", "type", "url", "name", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "creatorUserId")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<WidgetContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WidgetContent)"

    override fun fromJson(reader: JsonReader): WidgetContent {
        var creatorUserId: String? = null
        var id: String? = null
        var type: String? = null
        var url: String? = null
        var name: String? = null
        var data: Map<String, Any>? = null
        // Bit n stands for the nth constructor parameter, from creatorUserId at bit 0 up to data
        // at bit 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    creatorUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // "data" may be absent and then defaults to an empty map, but an explicit null
                    // throws, because the property is non-null.
                    data = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means all six keys were present, with bits 0 to 5 cleared. For example,
        // {"type":"jitsi","url":"u"} clears only bits 2 and 3, giving 0xfffffff3, so it takes the
        // reflective path, where the four missing values take their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            return WidgetContent(
                creatorUserId = creatorUserId,
                id = id,
                type = type,
                url = url,
                name = name,
                data = data as Map<String, Any>,
            )
        }
        // Cached after the first lookup; the parameter list is the six properties, then the mask
        // and the marker.
        val localConstructor = this.constructorRef ?: WidgetContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask goes in unchanged and tells the constructor which arguments to replace by
        // defaults; null fills the marker slot.
        return localConstructor.newInstance(
            creatorUserId,
            id,
            type,
            url,
            name,
            data,
            mask0,
            null,
        )
    }

    /**
     * Writes every key in declaration order; null strings go through the writer's null handling,
     * which in Moshi drops the key unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creatorUserId")
        nullableStringAdapter.toJson(writer, value_.creatorUserId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
