/*
 * Converts MessageBeaconLocationDataContent to and from a JSON object, handing each value to an
 * adapter fetched once from the supplied Moshi. fromJson reads keys in any order into locals while
 * a bitmask records which defaulted parameters were seen. If all of them were seen it calls the
 * constructor directly; otherwise it calls a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes the same eight keys back in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

import java.lang.reflect.Constructor

class MessageBeaconLocationDataContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageBeaconLocationDataContent>() {
  /**
   * The position of each key is the index selectName returns, so the when branches and mask bits
   * in fromJson must change together with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "body",
      "m.relates_to",
      "m.new_content",
      "org.gallarel.msc3488.location",
      "m.location",
      "org.gallarel.msc3488.ts",
      "m.ts",
      "components",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "newContent")

  /**
   * This adapter serves both location keys, as the Long adapter below serves both timestamp keys;
   * the last argument only labels error messages.
   */
  private val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?> =
      moshi.adapter(LocationInfo::class.java, emptySet(), "unstableLocationInfo")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "unstableTimestampMillis")

  private val nullableListOfListOfComponentAdapter: JsonAdapter<List<List<Component>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(List::class.java, Component::class.java)), emptySet(),
          "components")

  @Volatile
  private var constructorRef: Constructor<MessageBeaconLocationDataContent>? = null

  /**
   * 54 is the exact length: a 21-character prefix, the 32-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MessageBeaconLocationDataContent").append(')') }

  override fun fromJson(reader: JsonReader):
      MessageBeaconLocationDataContent {
    var body: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    var unstableLocationInfo: LocationInfo? = null
    var locationInfo: LocationInfo? = null
    var unstableTimestampMillis: Long? = null
    var timestampMillis: Long? = null
    var components: List<List<Component>>? = null
    // Every bit starts set; each recognised key clears the bit at its constructor parameter index,
    // and a bit still set at the end means that parameter takes its default. Bit 0 is never
    // cleared.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null body throws here, whereas an absent body takes its default.
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        1 -> {
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default; a repeated key overwrites the earlier value.
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        2 -> {
          newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        3 -> {
          unstableLocationInfo = nullableLocationInfoAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        4 -> {
          locationInfo = nullableLocationInfoAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        5 -> {
          unstableTimestampMillis = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        6 -> {
          timestampMillis = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        7 -> {
          components = nullableListOfListOfComponentAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, nested or not, so an unknown key causes no error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 means bits 1 to 8 are cleared, so all eight keys appeared; a payload with only
    // body and m.ts leaves 0xffffff7d and goes to the reflective branch.
    return if (mask == 0xfffffe01.toInt()) {
      MessageBeaconLocationDataContent(
          body = body!!,
          relatesTo = relatesTo,
          newContent = newContent,
          unstableLocationInfo = unstableLocationInfo,
          locationInfo = locationInfo,
          unstableTimestampMillis = unstableTimestampMillis,
          timestampMillis = timestampMillis,
          components = components
      )
    } else {
      // This constructor takes a leading String before the eight values, then the mask and a
      // marker; the leading String is passed null and, because bit 0 is set, gets its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageBeaconLocationDataContent> =
          this.constructorRef ?: MessageBeaconLocationDataContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java, LocationInfo::class.java, LocationInfo::class.java, Long::class.javaObjectType, Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(null, body, relatesTo, newContent, unstableLocationInfo, locationInfo,
          unstableTimestampMillis, timestampMillis, components, mask, null)
    }
  }

  /**
   * Null values are passed to the writer, which under Moshi's defaults drops the name unless
   * serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: MessageBeaconLocationDataContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.name("org.gallarel.msc3488.location")
    nullableLocationInfoAdapter.toJson(writer, value_.unstableLocationInfo)
    writer.name("m.location")
    nullableLocationInfoAdapter.toJson(writer, value_.locationInfo)
    writer.name("org.gallarel.msc3488.ts")
    nullableLongAdapter.toJson(writer, value_.unstableTimestampMillis)
    writer.name("m.ts")
    nullableLongAdapter.toJson(writer, value_.timestampMillis)
    writer.name("components")
    nullableListOfListOfComponentAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
