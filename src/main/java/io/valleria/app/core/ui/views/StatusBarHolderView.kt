package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.valleria.core.utils.ScreenUtils

/** Keeps the place of the status bar above a screen drawn under it: as tall as the status bar, and as wide as its parent lets it. */
class StatusBarHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), ScreenUtils.getStatusBarHeight(context))
    }
}
