/*
 * Measures a value node so that its offsetY follows the available height and its own height fits
 * the space left below the bars. Each measure pass recomputes the offset and writes it only when
 * it has changed and the owner is not in its orientation-expanded state. It then caps the width on
 * tablets and measures with an exact height. The owner's suppressDropShadow flag is raised around
 * the offsetY write, so requestLayout returns early during it.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.Context
import app.display.DisplayUtils
import app.display.ValueNode

internal class ContentOffsetView(
    private val context: Context,
    private val owner: DefaultWebViewFragment
) : ValueNode(context) {
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Landscape phones use height / 3.5, and every other case uses two fifths. With a height
        // of 1000 this gives 285 in landscape and 1000 / 5 * 2 = 400 otherwise, because integer
        // division runs before the multiply.
        var value = if (!DisplayUtils.isTablet(context) && DisplayUtils.getScreenSize().x > DisplayUtils.getScreenSize().y) {
            (height / 3.5f).toInt()
        } else {
            height / 5 * 2
        }

        if (value < 0) {
            value = 0
        }

        // Comparing the offset as an Int avoids rewriting offsetY when only the fraction differs,
        // and avoids any write while the action bar is expanded for orientation.
        if (this.offsetY.toInt() != value && !owner.isActionBarExpandedForOrientation) {
            owner.suppressDropShadow = true
            this.offsetY = value.toFloat()
            owner.suppressDropShadow = false
        }

        var width = widthMeasureSpec
        if (DisplayUtils.isTablet(context) && !DisplayUtils.isReady() && !DisplayUtils.isSmallScreen()) {
            val size = DisplayUtils.getScreenSize().x.coerceAtMost(DisplayUtils.getScreenSize().y)
            width = MeasureSpec.makeMeasureSpec((size * 0.8f).toInt(), MeasureSpec.EXACTLY)
        }

        // The height drops the status bar when includeStatusBar is set, and drops the action bar
        // only when one is shown and the owner is not fullscreen. The bottom inset comes off in
        // both branches when useBottomInset is set, and extraHeightDp is added. For example, 1000
        // - 112 - 48 + 0 - 40 = 800 px.
        val offset = if (!owner.keepFullHeight) {
            if (owner.isFullscreen || !owner.hasActionBar) {
                MeasureSpec.getSize(heightMeasureSpec) -
                        (if (owner.includeStatusBar) DisplayUtils.getStatusBarHeight() else 0) +
                        DisplayUtils.dpToPxInt(owner.extraHeightDp)
            } else {
                MeasureSpec.getSize(heightMeasureSpec) -
                        DisplayUtils.getActionBarHeight(context) -
                        (if (owner.includeStatusBar) DisplayUtils.getStatusBarHeight() else 0) +
                        DisplayUtils.dpToPxInt(owner.extraHeightDp)
            } - (if (owner.useBottomInset) owner.bottomInset else 0)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(
            width,
            MeasureSpec.makeMeasureSpec(offset, MeasureSpec.EXACTLY)
        )
    }

    // Layout requests are skipped while the offset is being adjusted in onMeasure. The view's own
    // constructor asks for layout before owner is set, hence the null check.
    @Suppress("SENSELESS_COMPARISON")
    override fun requestLayout() {
        if (owner != null && owner.suppressDropShadow) {
            return
        }

        super.requestLayout()
    }
}
