package io.miniapp.core.openplatform.miniapp.ui

import g2.m_2
import g2.n_2
import webapp.SheetContainer

internal class LayoutChangeAction(
    private val fragment: DefaultWebViewFragment
) : () -> Unit {

    override fun invoke() {
        fragment.prepareForShow()
        // This is null when there is no web view, and then the height step is skipped.
        val containerHeight =
            fragment.webViewContainer.webView?.allowVerticalSwipe

        containerHeight?.let { fragment.animateToHeight(it, false) }

        if (fragment.shouldSkipShowAnimation) {
            fragment.showImmediately()
        } else {
            // The animation moves the sheet container's offset to 0f and is stored on the fragment
            // before it starts.
            fragment.showAnimation =
                m_2(fragment.sheetContainer, SheetContainer.offsetProperty(), 0f)
                    .y(
                        n_2(0f).d(0.75f).f(500f)
                    )
            fragment.showAnimation?.r()
        }
    }
}
