package io.valleria.app.features.home.room.detail.composer.rainbow

/**
 * Colours a text as a rainbow: each character in the next hue of the colour wheel, as the HTML of
 * a formatted message.
 */
class RainbowGenerator {
    fun generate(text: String): String {
        val codePoints = text.codePoints().toArray()
        if (codePoints.isEmpty()) return ""
        val step = 360f / codePoints.size
        return codePoints.withIndex().joinToString("") { (index, codePoint) ->
            val character = String(Character.toChars(codePoint))
            if (character.isBlank()) character else "<font color=\"${hsvToHex(index * step)}\">${escape(character)}</font>"
        }
    }

    private fun hsvToHex(hue: Float): String {
        val color = android.graphics.Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        return String.format("#%06X", 0xFFFFFF and color)
    }

    private fun escape(character: String): String = when (character) {
        "<" -> "&lt;"
        ">" -> "&gt;"
        "&" -> "&amp;"
        "\"" -> "&quot;"
        else -> character
    }
}
