package io.valleria.chat.api.parsing

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import io.valleria.chat.api.session.room.model.message.Widget

/**
 * Reads a card widget as the subtype its single key names ("buttonList", "decoratedText" or
 * "grid"); a widget of another kind reads as null.
 */
class WidgetAdapter {
    // Holds only the generated per-class adapters, never this one.
    private val moshi = Moshi.Builder().build()

    @FromJson
    fun fromJson(reader: JsonReader): Widget? {
        val map = reader.readJsonValue() as? Map<*, *> ?: return null
        return when {
            map.containsKey("buttonList") -> moshi.adapter(Widget.ButtonListWidget::class.java).fromJsonValue(map)
            map.containsKey("decoratedText") -> moshi.adapter(Widget.DecoratedTextWidget::class.java).fromJsonValue(map)
            map.containsKey("grid") -> moshi.adapter(Widget.GridWidget::class.java).fromJsonValue(map)
            else -> null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Widget?) {
        when (value) {
            null -> writer.nullValue()
            is Widget.ButtonListWidget -> moshi.adapter(Widget.ButtonListWidget::class.java).toJson(writer, value)
            is Widget.DecoratedTextWidget -> moshi.adapter(Widget.DecoratedTextWidget::class.java).toJson(writer, value)
            is Widget.GridWidget -> moshi.adapter(Widget.GridWidget::class.java).toJson(writer, value)
        }
    }
}
