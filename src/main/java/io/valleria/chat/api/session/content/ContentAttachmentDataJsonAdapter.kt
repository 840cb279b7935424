/*
 * Converts ContentAttachmentData to and from a JSON object with Moshi, using one delegate adapter
 * per field type taken from the Moshi instance at construction. fromJson reads keys in any order
 * into local variables and records in a bit mask which defaulted parameters appeared. It then
 * calls the constructor directly when all of them appeared, and otherwise calls a cached
 * reflective defaults constructor. queryUri and type must be present and non-null; size, date and
 * exifOrientation may be absent but not null. toJson writes all eleven fields in a fixed order.
 */
package io.valleria.chat.api.session.content

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
internal class ContentAttachmentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentAttachmentData>() {
  /**
   * The key order here fixes the index selectName returns in fromJson, so reordering keys means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "duration", "date",
      "height", "width", "exifOrientation", "name", "queryUri", "mimeType", "type", "waveform")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "exifOrientation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "queryUri")

  private val typeAdapter: JsonAdapter<ContentAttachmentData.Type> =
      moshi.adapter(ContentAttachmentData.Type::class.java, emptySet(), "type")

  /**
   * The element type is the boxed Integer class because a generic List type argument cannot be
   * primitive.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "waveform")

  @Volatile
  private var constructorRef: Constructor<ContentAttachmentData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContentAttachmentData").append(')') }

  override fun fromJson(reader: JsonReader): ContentAttachmentData {
    // size, date and exifOrientation start non-null because the reflective constructor takes
    // primitive long and int at those positions, and a null there would fail.
    var size: Long? = 0L
    var duration: Long? = null
    var date: Long? = 0L
    var height: Long? = null
    var width: Long? = null
    var exifOrientation: Int? = 0
    var name: String? = null
    var queryUri: Uri? = null
    var mimeType: String? = null
    var type: ContentAttachmentData.Type? = null
    var waveform: List<Int>? = null
    // A set bit tells the constructor to use the default value of that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws a JsonDataException naming the field and path
          // rather than falling back to the default.
          size = longAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          duration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          date = longAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          height = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          width = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          exifOrientation = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("exifOrientation", "exifOrientation", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        // A missing queryUri clears no bit; it is caught after the loop by missingProperty.
        7 -> queryUri = uriAdapter.fromJson(reader)
            ?: throw unexpectedNull("queryUri", "queryUri", reader)
        // mimeType is nullable without a default, so if absent it is passed as null.
        8 -> mimeType = nullableStringAdapter.fromJson(reader)
        9 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        10 -> {
          waveform = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1152 is -1 with bits 0x1 to 0x40 and 0x400 cleared (1+2+4+8+16+32+64+1024 = 1151), meaning
    // all eight defaulted fields were read.
    if (mask0 == -1152) {
      // Every parameter with a default value was present.
      return ContentAttachmentData(
          size = size as Long,
          duration = duration,
          date = date as Long,
          height = height,
          width = width,
          exifOrientation = exifOrientation as Int,
          name = name,
          queryUri = queryUri ?: throw missingProperty("queryUri", "queryUri", reader),
          mimeType = mimeType,
          type = type ?: throw missingProperty("type", "type", reader),
          waveform = waveform
      )
    } else {
      // The signature is the eleven parameter types, then the int mask and the marker class,
      // matching Kotlin's synthetic defaults constructor.
      val localConstructor: Constructor<ContentAttachmentData> = this.constructorRef
          ?: ContentAttachmentData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
          Uri::class.java, String::class.java, ContentAttachmentData.Type::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; each parameter whose bit is still set takes
      // the class's declared default instead of the value passed.
      return localConstructor.newInstance(
          size,
          duration,
          date,
          height,
          width,
          exifOrientation,
          name,
          queryUri ?: throw missingProperty("queryUri", "queryUri", reader),
          mimeType,
          type ?: throw missingProperty("type", "type", reader),
          waveform,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentAttachmentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written in the order of options, nullable ones included, so when nulls are
    // serialized the output read back clears every default bit and takes the direct constructor
    // path.
    writer.beginObject()
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value.duration)
    writer.name("date")
    longAdapter.toJson(writer, value.date)
    writer.name("height")
    nullableLongAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableLongAdapter.toJson(writer, value.width)
    writer.name("exifOrientation")
    intAdapter.toJson(writer, value.exifOrientation)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("queryUri")
    uriAdapter.toJson(writer, value.queryUri)
    writer.name("mimeType")
    nullableStringAdapter.toJson(writer, value.mimeType)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("waveform")
    nullableListOfIntAdapter.toJson(writer, value.waveform)
    writer.endObject()
  }
}
