package io.valleria.core.utils

import android.content.Context

/** Reads text files of the app's assets, each once: later reads come from memory. */
class AssetReader(private val context: Context) {
    private val cache = mutableMapOf<String, String?>()

    /** The file's text, or null when the assets hold no such file. */
    fun readAssetFile(assetFilename: String): String? = cache.getOrPut(assetFilename) {
        runCatching { context.assets.open(assetFilename).use { it.bufferedReader().readText() } }.getOrNull()
    }
}
