/*
 * Converts between a JSON object and a Post with twelve keys, eleven of them required. fromJson
 * walks the object once and dispatches each name by its index in options to the matching adapter,
 * holding the value in a nullable local. After endObject it checks the required locals in
 * declaration order and builds the Post. An explicit null for a required key fails during the
 * walk, and an absent one fails after it. Only embed may be absent or null. toJson rejects a null
 * Post and writes all twelve keys in a fixed order.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostJsonAdapter(moshi: Moshi) : JsonAdapter<Post>() {
    /**
     * Each name's position is its branch number in fromJson, from 0 for "uri" to 11 for "labels".
     * Adding or moving a key means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uri",
        "cid",
        "author",
        "record",
        "embed",
        "replyCount",
        "repostCount",
        "likeCount",
        "quoteCount",
        "bookmarkCount",
        "indexedAt",
        "labels"
    )

    /**
     * This adapter is requested with the name "uri" but is shared by uri, cid and indexedAt.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uri")

    private val authorAdapter: JsonAdapter<Author> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    private val recordAdapter: JsonAdapter<Record> =
        moshi.adapter(Record::class.java, emptySet(), "record")

    /**
     * The nullable type lets embed hold null. Unlike the other object fields, no null check
     * follows its read.
     */
    private val nullableEmbedAdapter: JsonAdapter<Embed?> =
        moshi.adapter(Embed::class.java, emptySet(), "embed")

    /**
     * This adapter is requested for the primitive int type and is shared by all five counts.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "replyCount")

    /**
     * Labels are typed List<Any>, so each element is decoded by Moshi's general adapter for Object
     * into plain maps, lists, strings, numbers or booleans rather than a model type. The list
     * itself must be present and non-null.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "labels"
        )

    override fun fromJson(reader: JsonReader): Post {
        var uri: String? = null
        var cid: String? = null
        var author: Author? = null
        var record: Record? = null
        var embed: Embed? = null
        var replyCount: Int? = null
        var repostCount: Int? = null
        var likeCount: Int? = null
        var quoteCount: Int? = null
        var bookmarkCount: Int? = null
        var indexedAt: String? = null
        var labels: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matches no option, so the name and its whole value, nested objects
            // included, are skipped. A key that appears twice overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uri = stringAdapter.fromJson(reader)
                    if (uri == null) throw Util.unexpectedNull("uri", "uri", reader)
                }
                1 -> {
                    cid = stringAdapter.fromJson(reader)
                    if (cid == null) throw Util.unexpectedNull("cid", "cid", reader)
                }
                2 -> {
                    author = authorAdapter.fromJson(reader)
                    if (author == null) throw Util.unexpectedNull("author", "author", reader)
                }
                3 -> {
                    record = recordAdapter.fromJson(reader)
                    if (record == null) throw Util.unexpectedNull("record", "record", reader)
                }
                // There is no null check here. A null or absent embed leaves the local null, and
                // the Post is built with embed = null.
                4 -> embed = nullableEmbedAdapter.fromJson(reader)
                5 -> {
                    replyCount = intAdapter.fromJson(reader)
                    if (replyCount == null) throw Util.unexpectedNull("replyCount", "replyCount", reader)
                }
                6 -> {
                    repostCount = intAdapter.fromJson(reader)
                    if (repostCount == null) throw Util.unexpectedNull("repostCount", "repostCount", reader)
                }
                7 -> {
                    likeCount = intAdapter.fromJson(reader)
                    if (likeCount == null) throw Util.unexpectedNull("likeCount", "likeCount", reader)
                }
                8 -> {
                    quoteCount = intAdapter.fromJson(reader)
                    if (quoteCount == null) throw Util.unexpectedNull("quoteCount", "quoteCount", reader)
                }
                9 -> {
                    bookmarkCount = intAdapter.fromJson(reader)
                    if (bookmarkCount == null) throw Util.unexpectedNull("bookmarkCount", "bookmarkCount", reader)
                }
                10 -> {
                    indexedAt = stringAdapter.fromJson(reader)
                    if (indexedAt == null) throw Util.unexpectedNull("indexedAt", "indexedAt", reader)
                }
                11 -> {
                    labels = listOfAnyAdapter.fromJson(reader)
                    if (labels == null) throw Util.unexpectedNull("labels", "labels", reader)
                }
            }
        }
        // The checks run in declaration order, so when several keys are missing only the first is
        // reported. For example, an object lacking both cid and labels reports cid. embed is not
        // checked.
        reader.endObject()
        if (uri == null) throw Util.missingProperty("uri", "uri", reader)
        if (cid == null) throw Util.missingProperty("cid", "cid", reader)
        if (author == null) throw Util.missingProperty("author", "author", reader)
        if (record == null) throw Util.missingProperty("record", "record", reader)
        if (replyCount == null) throw Util.missingProperty("replyCount", "replyCount", reader)
        if (repostCount == null) throw Util.missingProperty("repostCount", "repostCount", reader)
        if (likeCount == null) throw Util.missingProperty("likeCount", "likeCount", reader)
        if (quoteCount == null) throw Util.missingProperty("quoteCount", "quoteCount", reader)
        if (bookmarkCount == null) throw Util.missingProperty("bookmarkCount", "bookmarkCount", reader)
        if (indexedAt == null) throw Util.missingProperty("indexedAt", "indexedAt", reader)
        if (labels == null) throw Util.missingProperty("labels", "labels", reader)
        return Post(
            uri = uri,
            cid = cid,
            author = author,
            record = record,
            embed = embed,
            replyCount = replyCount,
            repostCount = repostCount,
            likeCount = likeCount,
            quoteCount = quoteCount,
            bookmarkCount = bookmarkCount,
            indexedAt = indexedAt,
            labels = labels,
        )
    }

    /**
     * The key names written here match those fromJson reads. A null Post throws, so callers with
     * nullable values need the nullSafe wrapper named in the message. Every key is written,
     * including embed when it is null, which goes through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: Post?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("cid")
        stringAdapter.toJson(writer, value.cid)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("record")
        recordAdapter.toJson(writer, value.record)
        writer.name("embed")
        nullableEmbedAdapter.toJson(writer, value.embed)
        writer.name("replyCount")
        intAdapter.toJson(writer, value.replyCount)
        writer.name("repostCount")
        intAdapter.toJson(writer, value.repostCount)
        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("quoteCount")
        intAdapter.toJson(writer, value.quoteCount)
        writer.name("bookmarkCount")
        intAdapter.toJson(writer, value.bookmarkCount)
        writer.name("indexedAt")
        stringAdapter.toJson(writer, value.indexedAt)
        writer.name("labels")
        listOfAnyAdapter.toJson(writer, value.labels)
        writer.endObject()
    }

    /**
     * 26 is the exact length: 21 for "GeneratedJsonAdapter(", 4 for "Post", 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Post").append(')')
    }
}
