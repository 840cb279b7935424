/*
 * Extension helpers for alerts and contexts: a dimension read in whole pixels, the theme's
 * selectable background drawable, and the top cutout inset.
 */
package app.alerter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.tapadoo.alerter.Alert

internal fun Alert.getDimenPixelSize(@DimenRes resource: Int): Int {
    return resources.getDimensionPixelSize(resource)
}

internal fun Context.getRippleDrawable(): Drawable? {
    val outValue = TypedValue()
    theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true)
    return ContextCompat.getDrawable(this, outValue.resourceId)
}

/**
 * Zero when the view is not attached or the display has no cutout.
 */
internal val Alert.notchHeight: Int
    get() = rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
