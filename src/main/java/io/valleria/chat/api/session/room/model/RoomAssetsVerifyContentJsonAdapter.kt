/*
 * Converts RoomAssetsVerifyContent to and from JSON, using one nullable-string adapter for all
 * four fields. fromJson clears one bit of mask0 for each field it meets. When all four appeared,
 * it calls the ordinary constructor. Otherwise it passes the mask to the Kotlin default-argument
 * constructor, found by reflection and cached, which uses defaults for the fields whose bits are
 * still set. toJson writes all four names in declaration order, passing null values to the writer
 * as they are.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomAssetsVerifyContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomAssetsVerifyContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contract_address", "amount",
      "network_id", "wallet_address")

  /**
   * One adapter is reused for all four fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "verifyCaAddress")

  @Volatile
  private var constructorRef: Constructor<RoomAssetsVerifyContent>? = null

  override fun fromJson(reader: JsonReader): RoomAssetsVerifyContent {
    var verifyCaAddress: String? = null
    var verifyAmount: String? = null
    var networkId: String? = null
    var walletAddress: String? = null
    // Bit i stays set while field i (0 to 3, in options order) has not been seen, which marks that
    // field for its default.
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
          verifyCaAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          verifyAmount = nullableStringAdapter.fromJson(reader)
          // Each branch clears only its own bit; a repeated name clears the same bit again and
          // keeps the later value.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          networkId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          walletAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, meaning every field appeared. For example, if only
    // amount and network_id appear, the mask is -1 & ~2 & ~4 = -7, so the else branch runs with
    // bits 0 and 3 still set.
    if (mask0 == -16) {
      @Suppress("UNCHECKED_CAST")
      return RoomAssetsVerifyContent(
          verifyCaAddress = verifyCaAddress,
          verifyAmount = verifyAmount,
          networkId = networkId,
          walletAddress = walletAddress
      )
    } else {
      // The constructor is looked up on the first partial object and then reused. Its parameters
      // are the four strings, the mask and a marker, which is passed as null below.
      val localConstructor: Constructor<RoomAssetsVerifyContent> = this.constructorRef ?:
          RoomAssetsVerifyContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          verifyCaAddress,
          verifyAmount,
          networkId,
          walletAddress,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoomAssetsVerifyContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contract_address")
    nullableStringAdapter.toJson(writer, value_.verifyCaAddress)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.verifyAmount)
    writer.name("network_id")
    nullableStringAdapter.toJson(writer, value_.networkId)
    writer.name("wallet_address")
    nullableStringAdapter.toJson(writer, value_.walletAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("RoomAssetsVerifyContent").append(')')
  }
}
