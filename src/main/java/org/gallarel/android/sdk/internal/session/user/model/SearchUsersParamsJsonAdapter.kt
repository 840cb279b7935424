/*
 * Converts SearchUsersParams to and from a JSON object with the keys search_term and limit. It
 * hands each value to a String or Int adapter taken from the supplied Moshi instance. Reading
 * fills local variables in whatever order the keys arrive and builds the object only after the
 * closing brace, so both keys are required. Writing always emits both keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchUsersParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUsersParams>() {
    /**
     * Key table matched by selectName. A key's position here is the index that the when branches
     * in fromJson switch on, so reordering it means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "search_term",
            "limit"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "searchTerm")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

    override fun fromJson(reader: JsonReader): SearchUsersParams {
        var searchTerm: String? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught only at
                    // construction below. A repeated key overwrites the earlier value.
                    searchTerm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchTerm",
                        "search_term", reader)
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchUsersParams(
            searchTerm = searchTerm ?: throw Util.missingProperty("searchTerm", "search_term", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchUsersParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_term")
        stringAdapter.toJson(writer, value.searchTerm)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("SearchUsersParams")
                .append(')')
        }
}
