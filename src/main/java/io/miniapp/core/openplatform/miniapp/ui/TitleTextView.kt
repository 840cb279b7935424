/*
 * Title text view that is measured at EXACTLY 80% of the shorter screen side under the
 * DisplayUtils tablet conditions. In every other case it uses the incoming width spec.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import android.widget.TextView
import app.display.DisplayUtils

internal class TitleTextView(context: Context) : TextView(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        if (DisplayUtils.isTablet(context) && !DisplayUtils.isReady() && !DisplayUtils.isSmallScreen()) {
            val size = DisplayUtils.getScreenSize().x.coerceAtMost(DisplayUtils.getScreenSize().y)
            width = MeasureSpec.makeMeasureSpec((size * 0.8f).toInt(), MeasureSpec.EXACTLY)
        }

        super.onMeasure(width, heightMeasureSpec)
    }
}
