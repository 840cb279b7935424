/*
 * Converts MenuContent to and from a JSON object keyed by snake_case names such as icon_url and
 * group_id. Reading matches each key against a fixed options table and passes its value to one of
 * three delegate adapters fetched from Moshi at construction, skipping unknown keys. Writing emits
 * all seven keys in a fixed order.
 */
package io.valleria.auth.api.session.accountdata.model

class MenuContentJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MenuContent>() {
  /**
   * A name's position in this list is the index selectName returns, so the order must stay aligned
   * with the when branches 0 to 6 in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("title", "url", "type", "icon_url", "locale",
      "group_id", "params")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "groupId")

  /**
   * Values under params are decoded as untyped JSON, so a number such as {"n": 1} arrives as the
   * Double 1.0, not an Int.
   */
  private val nullableMapOfStringAnyAdapter: com.squareup.moshi.JsonAdapter<Map<String, Any>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java, Any::class.java), kotlin.collections.emptySet(),
      "params")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): MenuContent {
    var title: String? = null
    var url: String? = null
    var type: String? = null
    var iconUrl: String? = null
    var locale: String? = null
    var groupId: Int? = null
    var params: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> iconUrl = nullableStringAdapter.fromJson(reader)
        4 -> locale = nullableStringAdapter.fromJson(reader)
        5 -> groupId = nullableIntAdapter.fromJson(reader)
        6 -> params = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its field null, so an empty object {} yields a
    // MenuContent with all seven fields null.
    return MenuContent(
        title = title,
        url = url,
        type = type,
        iconUrl = iconUrl,
        locale = locale,
        groupId = groupId,
        params = params
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MenuContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and whether the null pairs appear in the
    // output follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("group_id")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("params")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MenuContent").append(')')
    }
}
