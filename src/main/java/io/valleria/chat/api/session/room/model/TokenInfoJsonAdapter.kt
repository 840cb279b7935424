/*
 * Converts TokenInfo to and from JSON with Moshi's streaming API and treats all seven fields as
 * required. fromJson reads the keys in any order into nullable locals and rejects each explicit
 * null as it is read. After endObject it rejects any key that never appeared, so a TokenInfo is
 * built only from a complete object. toJson writes the seven keys in the options order. All five
 * string fields share one adapter, decimals goes through the Int adapter, and chain goes through
 * whatever adapter Moshi supplies for ChainInfo.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenInfo>() {
    /**
     * selectName returns a key's position in this list, so branches 0 to 6 in fromJson depend on
     * this order. The JSON key is contract, not contractAddress.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "symbol", "name", "logo", "decimals", "contract", "chain",
        )

    /**
     * This one adapter serves id, symbol, name, logo and contract, even though it is requested
     * with the name id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * decimals is read as a JSON number, so 18 becomes the Int 18. A non-integer value such as 1.5
     * fails inside this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "decimals")

    /**
     * Nested chain objects are parsed by the adapter Moshi resolves for ChainInfo, so that
     * adapter's own rules apply within this object.
     */
    private val chainInfoAdapter: JsonAdapter<ChainInfo> =
        moshi.adapter(ChainInfo::class.java, emptySet(), "chain")

    override fun fromJson(reader: JsonReader): TokenInfo {
        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var logo: String? = null
        // decimals is held as Int? so that absence can be told apart from zero. A decimals of 0 is
        // kept, and only a missing key fails.
        var decimals: Int? = null
        var contractAddress: String? = null
        var chain: ChainInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    if (symbol == null) {
                        throw Util.unexpectedNull("symbol", "symbol", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    logo = stringAdapter.fromJson(reader)
                    if (logo == null) {
                        throw Util.unexpectedNull("logo", "logo", reader)
                    }
                }

                4 -> {
                    decimals = intAdapter.fromJson(reader)
                    if (decimals == null) {
                        throw Util.unexpectedNull("decimals", "decimals", reader)
                    }
                }

                5 -> {
                    contractAddress = stringAdapter.fromJson(reader)
                    if (contractAddress == null) {
                        // The error names both the Kotlin property contractAddress and the JSON
                        // key contract, so the message points to the renamed field.
                        throw Util.unexpectedNull(
                            "contractAddress",
                            "contract",
                            reader,
                        )
                    }
                }

                6 -> {
                    chain = chainInfoAdapter.fromJson(reader)
                    if (chain == null) {
                        throw Util.unexpectedNull("chain", "chain", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here never appeared in the input. Checks run in argument
        // order starting with id, so the first missing field in that order is the one reported.
        return TokenInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            symbol = symbol
                ?: throw Util.missingProperty("symbol", "symbol", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            decimals = decimals
                ?: throw Util.missingProperty(
                    "decimals",
                    "decimals",
                    reader,
                ),
            contractAddress = contractAddress
                ?: throw Util.missingProperty(
                    "contractAddress",
                    "contract",
                    reader,
                ),
            chain = chain ?: throw Util.missingProperty("chain", "chain", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TokenInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as options. Every property is non-null, so all seven
        // keys are written for each value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)

        writer.name("decimals")
        intAdapter.toJson(writer, value_.decimals)

        writer.name("contract")
        stringAdapter.toJson(writer, value_.contractAddress)

        writer.name("chain")
        chainInfoAdapter.toJson(writer, value_.chain)

        writer.endObject()
    }

    /**
     * 31 is only the initial capacity of the builder.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("TokenInfo").append(')')
        }
}
