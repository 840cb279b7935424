/*
 * Converts SearchUsersResponse to and from JSON with the keys limited and results, reading the
 * users through a List<SearchUser> adapter from the supplied Moshi. Both properties have Kotlin
 * defaults, so fromJson records which keys were present in a bit mask. It then calls either the
 * plain constructor or a reflective constructor that fills each missing property with its default.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchUsersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUsersResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "limited",
            "results"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "limited")
    private val listOfSearchUserAdapter: JsonAdapter<List<SearchUser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchUser::class.java), emptySet(), "users")
    /**
     * Reflective constructor, looked up on first need and then cached. It is volatile so a
     * reference stored by one thread is seen by others; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchUsersResponse>? = null

    override fun fromJson(reader: JsonReader): SearchUsersResponse {
        // All bits start set, with bit 0 for limited and bit 1 for results. Each bit is cleared
        // when its key is read, so a bit still set means that property's default must be used.
        var mask = -1
        var limited: Boolean? = false
        var users: List<SearchUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limited", "limited", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    users = listOfSearchUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
                        "results",
                        reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read. If only limited was
        // read, the mask is -2, and the reflective path gives users its empty-list default.
        if (mask == -4) {
            return SearchUsersResponse(
                limited!!,
                users!!
            )
        } else {
            val localConstructor = constructorRef
            val constructor =
                localConstructor
                    ?: SearchUsersResponse::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return constructor.newInstance(
                limited,
                users,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchUsersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limited")
        booleanAdapter.toJson(writer, value.limited)
        writer.name("results")
        listOfSearchUserAdapter.toJson(writer, value.users)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SearchUsersResponse")
            .append(')')
    }
}
