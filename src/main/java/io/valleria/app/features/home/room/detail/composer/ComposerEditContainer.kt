/*
 * A FrameLayout that passes each touch event reaching its intercept step to an optional callback,
 * and, while intercept mode is on, keeps those events from its children. The callback is cleared
 * on detach, so it must be set again after the view reattaches.
 */
package io.valleria.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ComposerEditContainer : FrameLayout {

    private var clickCallback: ((MotionEvent?) -> Unit)? = null
    private var interceptEditClick = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    fun getClickCallback(): ((MotionEvent?) -> Unit)? {
        return clickCallback
    }

    override fun onDetachedFromWindow() {
        clickCallback = null
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before the intercept decision, so the callback sees events whether or not
        // interception is on.
        clickCallback?.invoke(ev)
        // Returning true claims the gesture: children get a cancel, and later events go to this
        // container instead.
        if (interceptEditClick) return true
        return super.onInterceptTouchEvent(ev)
    }

    fun setClickCallback(clickCallback: ((MotionEvent?) -> Unit)?) {
        this.clickCallback = clickCallback
    }

    fun setInterceptEdit(intercept: Boolean) {
        this.interceptEditClick = intercept
    }
}
