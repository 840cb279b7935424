/*
 * Converts RoomAliasesContent to and from JSON and hands the list to Moshi's List<String> adapter.
 * fromJson records in bit 0 of mask0 whether aliases appeared. If it did, the normal constructor
 * is called; if not, the Kotlin default-argument constructor is fetched by reflection once,
 * cached, and used, so the empty-list default applies.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomAliasesContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomAliasesContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aliases")

  /**
   * The adapter is built from a parameterized type so that Moshi resolves one for a List of String
   * rather than a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "aliases")

  @Volatile
  private var constructorRef: Constructor<RoomAliasesContent>? = null

  override fun fromJson(reader: JsonReader): RoomAliasesContent {
    var aliases: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for aliases throws instead of falling back to the empty default; only
          // a missing field gets the default.
          aliases = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aliases",
              "aliases", reader)
          mask0 = mask0 and (1).inv()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves mask0 at -1, takes the else branch, and the constructor fills aliases
    // with an empty list.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return RoomAliasesContent(
          aliases = aliases as List<String>
      )
    } else {
      val localConstructor: Constructor<RoomAliasesContent> = this.constructorRef ?:
          RoomAliasesContent::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          aliases,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoomAliasesContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aliases")
    listOfStringAdapter.toJson(writer, value_.aliases)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RoomAliasesContent").append(')')
  }
}
