/*
 * Reads and writes LaunchParams as a JSON object with snake_case keys, handing each value to a
 * Moshi adapter and skipping unknown keys. While reading, fromJson clears a bit in mask0 for each
 * of platform, language_code and tg_webapp_version it sees, since those properties have
 * constructor defaults. If all three were seen it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor, looked up by reflection once and cached in
 * constructorRef, and passes the mask so the absent ones take their defaults. toJson always writes
 * all seven keys.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LaunchParamsJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app_id", "start_params", "theme_params",
                "platform", "language_code", "peer", "tg_webapp_version")

    /**
     * One non-null String adapter serves app_id, platform, language_code and tg_webapp_version;
     * "appId" is only the name it uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")

    private val startParamsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "startParams")

    /**
     * A JSON null for theme_params throws rather than producing a null map, and the key itself is
     * required.
     */
    private val themeParamsAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "themeParams")

    private val peerAdapter: JsonAdapter<PeerParams?> = moshi.adapter(PeerParams::class.java, emptySet(), "peer")

    @Volatile
    private var constructorRef: Constructor<LaunchParams>? = null

    override fun fromJson(reader: JsonReader): LaunchParams {
        // Bit set for each defaulted property that is absent from the JSON
        var mask0 = -1
        var appId: String? = null
        var startParams: String? = null
        var themeParams: Map<String, Any>? = null
        var platform: String? = null
        var languageCode: String? = null
        var peer: PeerParams? = null
        var tgWebappVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id", reader)
                1 -> startParams = startParamsAdapter.fromJson(reader)
                2 -> themeParams = themeParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("themeParams",
                        "theme_params", reader)
                3 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
                            reader)
                    // Bit 3 matches platform's position as the fourth constructor parameter. It is
                    // cleared only after a non-null read, so a cleared bit means the local already
                    // holds a String.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
                            "language_code", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> peer = peerAdapter.fromJson(reader)
                6 -> {
                    tgWebappVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tgWebappVersion",
                            "tg_webapp_version", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly.
        if (mask0 == -89) {
            // -89 is -1 with bits 3, 4 and 6 cleared (8 + 16 + 64 = 88, and the inverse of 88 is
            // -89), so this branch runs only when all three keys were read, which is what makes
            // the "as String" casts hold.
            return LaunchParams(
                appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
                startParams = startParams,
                themeParams = themeParams ?: throw Util.missingProperty("themeParams", "theme_params", reader),
                platform = platform as String,
                languageCode = languageCode as String,
                peer = peer,
                tgWebappVersion = tgWebappVersion as String
            )
        }
        // Otherwise let the synthetic defaults constructor fill in the absent properties.
        val localConstructor: Constructor<LaunchParams> = this.constructorRef
            ?: LaunchParams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                MutableMap::class.java, String::class.java, String::class.java, PeerParams::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order. For example, if only language_code was
        // absent, bit 4 stays set while bits 3 and 6 are cleared, so the constructor replaces the
        // null languageCode with its default. The final null fills the marker slot. appId and
        // themeParams have no bit and still throw when missing.
        return localConstructor.newInstance(
            appId ?: throw Util.missingProperty("appId", "app_id", reader),
            startParams,
            themeParams ?: throw Util.missingProperty("themeParams", "theme_params", reader),
            platform,
            languageCode,
            peer,
            tgWebappVersion,
            mask0,
            null
        )
    }

    /**
     * startParams and peer are nullable, so a null value comes out as an explicit JSON null rather
     * than an omitted key.
     */
    override fun toJson(writer: JsonWriter, value_: LaunchParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("start_params")
        startParamsAdapter.toJson(writer, value_.startParams)
        writer.name("theme_params")
        themeParamsAdapter.toJson(writer, value_.themeParams)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("language_code")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("peer")
        peerAdapter.toJson(writer, value_.peer)
        writer.name("tg_webapp_version")
        stringAdapter.toJson(writer, value_.tgWebappVersion)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LaunchParams").append(')')
    }
}
