package app.ui

import android.text.Layout

/** Top of [line], without the layout's top padding on the first line. */
fun Layout.getVisibleLineTop(line: Int): Int {
    val top = getLineTop(line)
    return if (line == 0) {
        top - topPadding
    } else {
        top
    }
}

/** Bottom of [line] without extra spacing, and without the layout's bottom padding on the last line. */
fun Layout.getVisibleLineBottom(line: Int): Int {
    val bottom = getAdjustedLineBottom(line)
    return if (line == lineCount - 1) {
        bottom - bottomPadding
    } else {
        bottom
    }
}

/**
 * Includes any added line spacing. line + 1 must not exceed lineCount.
 */
fun Layout.getLineHeight(line: Int): Int =
    getLineTop(line + 1) - getLineTop(line)

/** Bottom of [line] minus the extra line spacing; the last line is left as is. */
fun Layout.getAdjustedLineBottom(line: Int): Int {
    val bottom = getLineBottom(line)
    val lastLine = line == lineCount - 1
    val addedSpace = spacingAdd
    val multiplier = spacingMultiplier
    // With no extra spacing, getLineBottom is already the visible bottom.
    if (addedSpace == 0f && multiplier == 1f) return bottom

    return when {
        lastLine -> bottom
        multiplier != 1f -> {
            val height = getLineHeight(line).toFloat()
            // Example: height 30, addedSpace 2, multiplier 1.4 gives (30 - 2) / 1.4 = 20, so 10 is
            // removed.
            bottom - (height - (height - addedSpace) / multiplier)
        }
        else -> bottom - addedSpace
    }.toInt()
}
