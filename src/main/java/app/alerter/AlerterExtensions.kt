package app.alerter

import compat.ContextCompatHelper
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DimenRes
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.h_2

internal fun Alert.getDimenPixelSize(@DimenRes resource: Int): Int {
    return resources.getDimensionPixelSize(resource)
}

internal fun Context.getRippleDrawable(): Drawable? {
    val outValue = TypedValue()
    // resolveRefs is true, so resourceId names the final drawable and not an attribute reference.
    theme.resolveAttribute(h_2.a, outValue, true)
    return ContextCompatHelper.getDrawable(this, outValue.resourceId)
}

/**
 * Zero when the view is detached or the display reports no cutout.
 */
internal val Alert.notchHeight: Int
    get() = rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
