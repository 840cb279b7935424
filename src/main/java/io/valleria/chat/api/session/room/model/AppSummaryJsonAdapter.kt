/*
 * AppSummaryJsonAdapter reads and writes AppSummary as a JSON object. It matches property names
 * against a fixed option list and reads each value with a string or nullable Long adapter. Then it
 * builds the object, applying the "MINIAPP" default for type and requiring id. Its toJson writes
 * all twelve properties in the same fixed order.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<AppSummary>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "identifier",
        "title",
        "iconUrl",
        "bannerUrl",
        "description",
        "url",
        "action",
        "botId",
        "botName",
        "createAt"
    )

    /**
     * The non-null string adapter is shared by type and id. Its last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "identifier"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "createAt"
    )

    override fun fromJson(reader: JsonReader): AppSummary {
        reader.beginObject()
        // Every local starts as null so that, after the loop, a property that never appeared can
        // be told apart and defaulted or rejected.
        var type: String? = null
        var id: String? = null
        var identifier: String? = null
        var title: String? = null
        var iconUrl: String? = null
        var bannerUrl: String? = null
        var description: String? = null
        var url: String? = null
        var action: String? = null
        var botId: String? = null
        var botName: String? = null
        var createAt: Long? = null

        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                // An explicit JSON null for type fails here, while a missing type falls back to
                // "MINIAPP" below.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> identifier = nullableStringAdapter.fromJson(reader)

                3 -> title = nullableStringAdapter.fromJson(reader)

                4 -> iconUrl = nullableStringAdapter.fromJson(reader)

                5 -> bannerUrl = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> url = nullableStringAdapter.fromJson(reader)
                8 -> action = nullableStringAdapter.fromJson(reader)
                9 -> botId = nullableStringAdapter.fromJson(reader)
                10 -> botName = nullableStringAdapter.fromJson(reader)
                11 -> createAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppSummary(
            type = type ?: "MINIAPP",
            id = id ?: throw Util.missingProperty("id", "id", reader),
            identifier = identifier,
            title = title,
            iconUrl = iconUrl,
            bannerUrl = bannerUrl,
            description = description,
            url = url,
            action = action,
            botId = botId,
            botName = botName,
            createAt = createAt
        )
    }

    override fun toJson(writer: JsonWriter, value: AppSummary?) {
        // A null value is rejected rather than written as JSON null. Callers needing that must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Nullable properties are passed to the writer even when null, and the writer's own null
        // setting decides whether they appear.
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("bannerUrl")
        nullableStringAdapter.toJson(writer, value.bannerUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("botId")
        nullableStringAdapter.toJson(writer, value.botId)
        writer.name("botName")
        nullableStringAdapter.toJson(writer, value.botName)
        writer.name("createAt")
        nullableLongAdapter.toJson(writer, value.createAt)
        writer.endObject()
    }

    /**
     * The StringBuilder is pre-sized to 32 characters and the result is a fixed label.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AppSummary").append(')')
    }
}
