/*
 * Converts MultipleEventSendingDispatcherWorker.Params to and from JSON with four fields:
 * sessionId, localEchoIds, isEncrypted and an optional lastFailureMessage. localEchoIds is read
 * and written through a list adapter that Moshi supplies for LocalEchoIdentifiers. fromJson
 * collects each field into a nullable local and records in a bit mask whether the defaulted
 * parameter was seen. It then either calls the constructor directly or calls the reflective
 * defaults constructor so the Kotlin default applies. Each toJson call writes all four names,
 * including lastFailureMessage when it is null.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MultipleEventSendingDispatcherWorker.Params].
 */
internal class MultipleEventSendingDispatcherWorker_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultipleEventSendingDispatcherWorker.Params>() {
  /**
   * This order fixes the indexes matched in fromJson: 0 sessionId, 1 localEchoIds, 2 isEncrypted,
   * 3 lastFailureMessage. Reordering it without changing the when branches would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "localEchoIds",
      "isEncrypted", "lastFailureMessage")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")
  private val listOfLocalEchoIdentifiersAdapter:
      JsonAdapter<List<LocalEchoIdentifiers>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalEchoIdentifiers::class.java),
      emptySet(), "localEchoIds")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEncrypted")
  /**
   * The nullable adapter lets an explicit JSON null for lastFailureMessage through instead of
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastFailureMessage")

  @Volatile
  private var constructorRef: Constructor<MultipleEventSendingDispatcherWorker.Params>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MultipleEventSendingDispatcherWorker.Params {
    var sessionId: String? = null
    var localEchoIds: List<LocalEchoIdentifiers>? = null
    var isEncrypted: Boolean? = null
    var lastFailureMessage: String? = null
    // A set bit means the parameter takes its default. -1 starts with every bit set, and only bit
    // 3, for lastFailureMessage, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (options.let((reader::selectName))) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
        2 -> isEncrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncrypted",
            "isEncrypted", reader)
        3 -> {
          // A present key counts as set even when its value is null, so a parsed null overrides
          // the default. Example: -1 and 0xfffffff7 gives 0xfffffff7, which is -9 as an Int.
          lastFailureMessage = nullableStringAdapter.fromJson(reader)
          // Mark lastFailureMessage as present
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when lastFailureMessage appeared, since no other bit changes. In either
    // branch, a missing required field throws missingProperty.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultipleEventSendingDispatcherWorker.Params(
          sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          localEchoIds = localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds",
              reader),
          isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
          lastFailureMessage = lastFailureMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MultipleEventSendingDispatcherWorker.Params> =
          this.constructorRef ?: MultipleEventSendingDispatcherWorker.Params::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the four values, then the mask and a marker. With bit 3
      // still set, it ignores the null passed for lastFailureMessage and uses the declared
      // default.
      return localConstructor.newInstance(
          sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
          isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
          lastFailureMessage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MultipleEventSendingDispatcherWorker.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("localEchoIds")
    listOfLocalEchoIdentifiersAdapter.toJson(writer, value_.localEchoIds)
    writer.name("isEncrypted")
    booleanAdapter.toJson(writer, value_.isEncrypted)
    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
    writer.endObject()
  }

  /**
   * The capacity 65 equals the length of the returned text.
   */
  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("MultipleEventSendingDispatcherWorker.Params").append(')')
  }
}
