package io.valleria.app.features.home

import android.graphics.Color
import io.valleria.core.resources.ColorProvider

/**
 * Gives each user or room a colour of its own, the same on every device.
 */
class MatrixItemColorProvider(private val colorProvider: ColorProvider) {
    private val cache = HashMap<String, Int>()
    @Volatile private var overrides: Map<String, Int> = emptyMap()

    fun getColor(id: String): Int = overrides[id] ?: cache.getOrPut(id) { PALETTE[colorIndex(id)] }

    /** The colours the user chose for some ids ("#RRGGBB" by id); a colour that doesn't parse is left out, null clears them. */
    fun updateColors(colors: Map<String, String>?) {
        overrides = colors.orEmpty().mapNotNull { (id, color) -> runCatching { id to Color.parseColor(color) }.getOrNull() }.toMap()
    }

    companion object {
        private val PALETTE = intArrayOf(
            Color.parseColor("#368BD6"), Color.parseColor("#AC3BA8"), Color.parseColor("#0DBD8B"),
            Color.parseColor("#E64F7A"), Color.parseColor("#FF812D"), Color.parseColor("#2DC2C5"),
            Color.parseColor("#5C56F5"), Color.parseColor("#74D12C"),
        )

        /** A stable index from the id's characters, so an id keeps its colour everywhere. */
        fun colorIndex(id: String): Int {
            var hash = 0
            id.forEach { hash = 31 * hash + it.code }
            return Math.floorMod(hash, PALETTE.size)
        }
    }
}
