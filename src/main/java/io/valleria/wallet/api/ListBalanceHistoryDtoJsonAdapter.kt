/*
 * Converts ListBalanceHistoryDto to and from a JSON object with the keys balances, begin_at and
 * end_at. fromJson reads each known key through a list or string adapter and marks in a bit mask
 * which keys appeared. It uses the direct constructor when all three appeared, or otherwise a
 * reflected defaults-aware constructor cached in constructorRef. toJson writes all three keys in
 * fixed order.
 */
package io.valleria.wallet.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListBalanceHistoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListBalanceHistoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balances", "begin_at", "end_at")

  private val nullableListOfBalanceDtoAdapter: JsonAdapter<List<BalanceDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceDto::class.java),
      emptySet(), "balances")

  /**
   * Serves both beginAt and endAt, so each is read and written by the same String? adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "beginAt")

  @Volatile
  private var constructorRef: Constructor<ListBalanceHistoryDto>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ListBalanceHistoryDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ListBalanceHistoryDto {
    var constructorRef: Constructor<ListBalanceHistoryDto>? = this.constructorRef
    var balances: List<BalanceDto>? = null
    var beginAt: String? = null
    var endAt: String? = null
    // Bits 0, 1 and 2 stand for balances, beginAt and endAt; a bit is cleared when its key is
    // read, so set bits mark absent keys.
    var `mask$0`: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          balances = nullableListOfBalanceDtoAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0xfffffffe.toInt()
        }
        1 -> {
          beginAt = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0xfffffffd.toInt()
        }
        2 -> {
          endAt = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so this path runs only when all three keys were
    // present, even if their values were null.
    if (`mask$0` == 0xfffffff8.toInt()) {
      return ListBalanceHistoryDto(
        balances = balances,
        beginAt = beginAt,
        endAt = endAt
      )
    }

    @Suppress("UNCHECKED_CAST")
    constructorRef =
        this.constructorRef
        ?: ListBalanceHistoryDto::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The constructor substitutes declared defaults for set bits, and here every default is null:
    // JSON with only balances gives mask 0xfffffffe and null beginAt and endAt, the same values
    // the direct path would produce.
    return constructorRef.newInstance(
        balances,
        beginAt,
        endAt,
        `mask$0`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListBalanceHistoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balances")
    nullableListOfBalanceDtoAdapter.toJson(writer, value_.balances)

    writer.name("begin_at")
    nullableStringAdapter.toJson(writer, value_.beginAt)

    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value_.endAt)

    writer.endObject()
  }
}
