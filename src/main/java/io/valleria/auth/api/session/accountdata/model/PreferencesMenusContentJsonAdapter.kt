/*
 * Converts PreferencesMenusContent to and from a JSON object with one items array, and each
 * element is handled by the MenuContent adapter taken from Moshi.
 */
package io.valleria.auth.api.session.accountdata.model

class PreferencesMenusContentJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<PreferencesMenusContent>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("items")

  private val listOfMenuContentAdapter: com.squareup.moshi.JsonAdapter<List<MenuContent>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, MenuContent::class.java), kotlin.collections.emptySet(),
      "items")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PreferencesMenusContent {
    var items: List<MenuContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "items": null throws a JsonDataException that names the property, while an
        // absent items key is allowed.
        0 -> items = listOfMenuContentAdapter.fromJson(reader) ?:
            throw com.squareup.moshi.internal.Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When items never appeared, the list falls back to empty, matching the constructor default,
    // so both {} and {"x": 1} decode to an empty list.
    return PreferencesMenusContent(
        items = items ?: kotlin.collections.emptyList()
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PreferencesMenusContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfMenuContentAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of the label for PreferencesMenusContent.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PreferencesMenusContent").append(')')
    }
}
