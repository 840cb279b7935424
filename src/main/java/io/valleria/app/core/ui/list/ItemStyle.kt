package io.valleria.app.core.ui.list

import android.graphics.Typeface

/** How a list item draws its text. */
enum class ItemStyle(private val bold: Boolean, private val textSizeSp: Float) {
    NORMAL_TEXT(false, 14f);

    fun toTypeFace(): Typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    /** In scaled pixels, as TextView.textSize takes it. */
    fun toTextSize(): Float = textSizeSp
}
