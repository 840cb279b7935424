/*
 * Serves as a no-argument callback that readies the fragment, optionally resizes it, then reveals
 * the sheet either at once or with a spring.
 */
package io.miniapp.core.openplatform.miniapp.ui

import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import webapp.SheetContainer

internal class LayoutChangeAction(
    private val fragment: DefaultWebViewFragment
) : () -> Unit {

    override fun invoke() {
        fragment.prepareForShow()
        val containerHeight =
            fragment.webViewContainer.webView?.allowVerticalSwipe

        // Resizing is skipped when the web view or its value is null.
        containerHeight?.let { fragment.animateToHeight(it, false) }

        if (fragment.shouldSkipShowAnimation) {
            fragment.showImmediately()
        } else {
            // Springs the sheet offset to 0; a damping ratio of 0.75 lets it overshoot slightly
            // before settling.
            fragment.showAnimation =
                SpringAnimation(fragment.sheetContainer, SheetContainer.offsetProperty(), 0f)
                    .setSpring(
                        SpringForce(0f).setDampingRatio(0.75f).setStiffness(500f)
                    )
            fragment.showAnimation?.start()
        }
    }
}
