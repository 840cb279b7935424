/*
 * Converts CurrencyDto to and from a JSON object keyed decimals, logo, name, symbol and code.
 * fromJson routes each key by its index in options to a field adapter and tracks in a bit mask
 * which of decimals, logo and symbol appeared. It then builds the object directly, or, if any of
 * those keys was absent, through a reflected constructor cached in constructorRef. toJson writes
 * all five keys in that fixed order.
 */
package io.valleria.wallet.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyDto>() {
  /**
   * The order here fixes the indices returned by selectName, so the branches in fromJson must
   * follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decimals", "logo", "name",
      "symbol", "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "decimals")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Volatile so a constructor found by one thread is seen by others; concurrent first calls may
   * each look it up, and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CurrencyDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CurrencyDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrencyDto {
    var constructorRef: Constructor<CurrencyDto>? = this.constructorRef
    var decimals: Int? = null
    var logo: String? = null
    var name: String? = null
    var symbol: String? = null
    var code: String? = null
    // Starts with every bit set; each optional field clears its bit when read (decimals bit 0,
    // logo bit 1, symbol bit 3), while name and code touch no bit.
    var `mask$0`: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          decimals = nullableIntAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0xfffffffe.toInt()
        }
        1 -> {
          logo = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        3 -> {
          symbol = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0xfffffff7.toInt()
        }
        4 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when bits 0, 1 and 3 are all cleared: -1 with those bits removed is
    // 0xfffffff4, so any absent optional key sends the call to the reflected constructor.
    if (`mask$0` == 0xfffffff4.toInt()) {
      return CurrencyDto(
        decimals = decimals,
        logo = logo,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        symbol = symbol,
        code = code ?: throw Util.missingProperty("code", "code", reader)
      )
    }

    @Suppress("UNCHECKED_CAST")
    constructorRef =
        this.constructorRef
        ?: CurrencyDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Set bits tell this constructor to use the declared defaults for those parameters, and the
    // trailing null fills the marker parameter; JSON holding only name and code leaves the mask at
    // -1, so decimals, logo and symbol all take their defaults.
    return constructorRef.newInstance(
        decimals,
        logo,
        name ?: throw Util.missingProperty("name", "name", reader),
        symbol,
        code ?: throw Util.missingProperty("code", "code", reader),
        `mask$0`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrencyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decimals")
    nullableIntAdapter.toJson(writer, value_.decimals)

    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("symbol")
    nullableStringAdapter.toJson(writer, value_.symbol)

    writer.name("code")
    stringAdapter.toJson(writer, value_.code)

    writer.endObject()
  }
}
