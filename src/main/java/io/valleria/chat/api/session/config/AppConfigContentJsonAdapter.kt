/*
 * Converts AppConfigContent to and from a JSON object with the snake_case keys "guide_page",
 * "wallet_page", "marketplace_page" and "appmaster_page". Reading starts all four fields at null,
 * fills them from known keys in any order, and skips unknown ones. It then calls the constructor
 * directly, because no parameter has a default. Writing emits the four keys in a fixed order.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppConfigContent>() {
    /**
     * Index positions matter. 0 maps to the guide link and 1 to 3 map to the wallet, marketplace
     * and appmaster links, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "guide_page",
        "wallet_page",
        "marketplace_page",
        "appmaster_page"
    )

    private val nullableGuidePageLinkAdapter: JsonAdapter<GuidePageLink?> =
        moshi.adapter(GuidePageLink::class.java, emptySet(), "guidePage")

    /**
     * One CommandLink adapter is reused for all three CommandLink fields. The "walletPage" name
     * only labels the adapter request.
     */
    private val nullableCommandLinkAdapter: JsonAdapter<CommandLink?> =
        moshi.adapter(CommandLink::class.java, emptySet(), "walletPage")

    override fun fromJson(reader: JsonReader): AppConfigContent {
        var mutableGuidePage: GuidePageLink? = null
        var mutableWalletPage: CommandLink? = null
        var mutableMarketplacePage: CommandLink? = null
        var mutableAppmasterPage: CommandLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mutableGuidePage = nullableGuidePageLinkAdapter.fromJson(reader)
                1 -> mutableWalletPage = nullableCommandLinkAdapter.fromJson(reader)
                2 -> mutableMarketplacePage = nullableCommandLinkAdapter.fromJson(reader)
                3 -> mutableAppmasterPage = nullableCommandLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AppConfigContent(
            guidePage = mutableGuidePage,
            walletPage = mutableWalletPage,
            marketplacePage = mutableMarketplacePage,
            appmasterPage = mutableAppmasterPage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when a value is null. The nested adapters decide how a
        // null value is emitted.
        writer.beginObject()
        writer.name("guide_page")
        nullableGuidePageLinkAdapter.toJson(writer, value_.guidePage)
        writer.name("wallet_page")
        nullableCommandLinkAdapter.toJson(writer, value_.walletPage)
        writer.name("marketplace_page")
        nullableCommandLinkAdapter.toJson(writer, value_.marketplacePage)
        writer.name("appmaster_page")
        nullableCommandLinkAdapter.toJson(writer, value_.appmasterPage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("AppConfigContent")
            append(')')
        }
    }
}
