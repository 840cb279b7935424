/*
 * Radial progress view that resets its own right margin after normal measuring. The margin is 10
 * dp normally, or 10 dp plus the shorter screen side under the tablet conditions.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import android.view.ViewGroup
import app.display.DisplayUtils
import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import io.miniapp.core.openplatform.miniapp.ui.views.RadialProgressView

internal class ProgressIndicatorView(
    context: Context,
    provider: IResourcesProvider
) : RadialProgressView(context, provider) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cast throws unless the parent supplies MarginLayoutParams. For example, 10 dp at
        // density 2 is 20 px, and adding a 1600 px short side gives 1620.
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        if (DisplayUtils.isTablet(context) && !DisplayUtils.isReady() && !DisplayUtils.isSmallScreen()) {
            params.rightMargin = DisplayUtils.dpToPxInt(10) + Math.min(
                DisplayUtils.getScreenSize().x,
                DisplayUtils.getScreenSize().y
            )
        } else {
            params.rightMargin = DisplayUtils.dpToPxInt(10)
        }
    }
}
