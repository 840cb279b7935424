/*
 * Converts Shortcuts to and from a seven-key JSON object, reading every value with one shared
 * nullable string adapter. fromJson tracks in a bitmask which of the five defaulted properties
 * appeared. When all five are present it calls the constructor directly. Otherwise it invokes the
 * synthetic defaults constructor reflectively, so missing ones take their declared defaults. That
 * constructor is resolved on first need and cached in constructorRef.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShortcutsJsonAdapter(moshi: Moshi) : JsonAdapter<Shortcuts>() {

  /**
   * Position here equals the case number in fromJson, so edits must keep both in step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "type", "name", "icon", "banner", "url", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "id")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Shortcuts").append(')')
  }

  override fun fromJson(reader: JsonReader): Shortcuts {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var icon: String? = null
    var banner: String? = null
    var url: String? = null
    var description: String? = null
    // Bits 2 to 6 match the parameter positions of name through description. Bits 0 and 1 are
    // never cleared because id and type have no default, so a missing id or type simply stays
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          type = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          // 0xfffffffb clears bit 2 (0x4); the following branches clear bits 3 to 6 the same way.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          banner = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 to 6 (0x7c) cleared. Example: JSON with only id, name and url
    // gives mask0 = 0xffffffdb, which does not match, so the reflective path gives icon, banner
    // and description their defaults.
    return if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Shortcuts(
          id = id,
          type = type,
          name = name,
          icon = icon,
          banner = banner,
          url = url,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<Shortcuts> = this.constructorRef ?:
          Shortcuts::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the looked-up signature: seven strings, then the mask, then null for
      // the marker parameter.
      localConstructor.newInstance(
          id,
          type,
          name,
          icon,
          banner,
          url,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Shortcuts?) {
    // Nullable values must go through the nullSafe wrapper instead of reaching here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("banner")
    nullableStringAdapter.toJson(writer, value_.banner)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Shortcuts>? = null
}
