/*
 * Reads and writes any `Embed` by dispatching to a per-subtype adapter. On input it looks at the
 * `$type` string first. On output it uses the value's class. Both directions get those adapters
 * from a fresh Moshi built on every call, not from the instance this adapter is registered with.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class EmbedJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Embed? {
        // The whole value is buffered into plain maps and lists so `$type` can be read before
        // choosing a subtype. A non-object value, or a missing or non-string `$type`, returns
        // null.
        val map = reader.readJsonValue()
        if (map !is Map<*, *>) {
            return null
        }
        val type = map["\$type"] as? String ?: return null
        val moshi = Moshi.Builder().build()

        // Prefixes are tested in order video, images, external. For example,
        // "app.bsky.embed.video" maps to `Video`, and an unmatched `$type` returns null instead of
        // throwing.
        return when {
            type.startsWith("app.bsky.embed.video") -> {
                moshi.adapter(Embed.Video::class.java).fromJsonValue(map)
            }

            type.startsWith("app.bsky.embed.images") -> {
                moshi.adapter(Embed.Images::class.java).fromJsonValue(map)
            }

            type.startsWith("app.bsky.embed.external") -> {
                moshi.adapter(Embed.External::class.java).fromJsonValue(map)
            }

            else -> null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Embed?) {
        // A null embed becomes a JSON null rather than an exception.
        if (value == null) {
            writer.nullValue()
            return
        }

        val moshi = Moshi.Builder().build()

        when (value) {
            is Embed.Video -> {
                moshi.adapter(Embed.Video::class.java).toJson(writer, value)
            }

            is Embed.Images -> {
                moshi.adapter(Embed.Images::class.java).toJson(writer, value)
            }

            is Embed.External -> {
                moshi.adapter(Embed.External::class.java).toJson(writer, value)
            }
        }
    }
}
