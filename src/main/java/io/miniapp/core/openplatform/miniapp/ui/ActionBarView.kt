/*
 * Action bar whose width is capped on tablets. When DisplayUtils reports a tablet that is not
 * ready and not a small screen, the width spec becomes EXACTLY 80% of the shorter screen side.
 * Otherwise the parent's spec passes through unchanged.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import app.display.ActionBarBase
import app.display.DisplayUtils
import io.miniapp.core.openplatform.miniapp.IResourcesProvider

internal class ActionBarView(
    context: Context,
    provider: IResourcesProvider,
    factory: ActionBarViewFactory
) : ActionBarBase(context, provider, factory) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        if (DisplayUtils.isTablet(context) && !DisplayUtils.isReady() && !DisplayUtils.isSmallScreen()) {
            val size = DisplayUtils.getScreenSize().x.coerceAtMost(DisplayUtils.getScreenSize().y)
            width = MeasureSpec.makeMeasureSpec((size * 0.8f).toInt(), MeasureSpec.EXACTLY)
        }

        super.onMeasure(width, heightMeasureSpec)
    }
}
