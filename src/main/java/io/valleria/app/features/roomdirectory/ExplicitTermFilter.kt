package io.valleria.app.features.roomdirectory

import io.valleria.core.utils.AssetReader

/**
 * Tells explicit content apart by the terms of the asset "forbidden_terms.txt" (one a line):
 * a search for one of them is not run, and a room whose name or topic holds one is not listed.
 */
class ExplicitTermFilter(assetReader: AssetReader) {

    private val terms: List<String> = assetReader.readAssetFile("forbidden_terms.txt").orEmpty()
        .lines().map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /** Whether a search for [term] may go to the directory. */
    fun canSearchFor(term: String): Boolean = terms.none { it == term.trim().lowercase() }

    /** Whether a room named [name] with [topic] may be listed. */
    fun isValid(name: String, topic: String): Boolean {
        val words = "$name $topic".lowercase().split(Regex("[^\\p{L}\\p{N}]+"))
        return words.none { it in terms }
    }
}
