/*
 * Resource view that applies the tablet width cap before the base measure and leaves the height
 * spec untouched.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import app.display.DisplayUtils
import app.display.ResourceView
import io.miniapp.core.openplatform.miniapp.IResourcesProvider

internal class ScaledWidthView(
    private val context: Context,
    private val provider: IResourcesProvider
) : ResourceView(context, provider) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        // On tablets the width is limited to 80% of the screen.
        if (DisplayUtils.isTablet(context) && !DisplayUtils.isReady() && !DisplayUtils.isSmallScreen()) {
            val size = DisplayUtils.getScreenSize().x.coerceAtMost(DisplayUtils.getScreenSize().y)
            // For example, a 1600 x 2560 screen gives min 1600, and 1600 * 0.8 = 1280 px EXACTLY.
            // toInt drops any fraction.
            width = MeasureSpec.makeMeasureSpec((size * 0.8f).toInt(), MeasureSpec.EXACTLY)
        }

        super.onMeasure(width, heightMeasureSpec)
    }
}
