/*
 * Wraps a packed ARGB int as a parcelable value class, serialized as a plain int by
 * ArgbColorSerializer.
 */
package app.ui2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = ArgbColorSerializer::class)
@JvmInline
value class ArgbColor(
    val argb: Int
) : Parcelable {
    /**
     * Takes the top byte, read unsigned via ushr, so 0xFF000000 gives 255.
     */
    val alpha: Int
        get() = argb ushr 24 and 255

    // Opaque colors are written as #RRGGBB, all others as #AARRGGBB.
    override fun toString(): String {
        val digits = if (alpha == opaqueAlpha.value) 6 else 8
        var value = argb
        var hex = ""
        // Digits come from the lowest nibble upward and are reversed at the end. With 6 digits the
        // alpha byte is dropped, so 0xFF102030 prints #102030.
        repeat(digits) {
            hex += hexDigits[value and 15]
            value = value ushr 4
        }
        return "#${hex.reversed()}"
    }

    companion object {
        val DEFAULT_ACCENT = ArgbColor(-10289408)
        val WHITE = ArgbColor(-1)
        val BLACK = ArgbColor(-16777216)
        val TRANSPARENT = ArgbColor(0)

        private val hexDigits = "0123456789ABCDEF".toList()

        private object opaqueAlpha { const val value = 255 }
    }
}

fun Int.toArgbColor(): ArgbColor = ArgbColor(this)
