/*
 * Glide target that hands a loaded or cleared drawable to a pill span. It holds the span only
 * through a weak reference, so once the span is collected, both callbacks do nothing.
 */
package app.pill

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import java.lang.ref.WeakReference
import com.bumptech.glide.request.transition.Transition

class PillDrawableTarget(pillImageSpan: PillSpan) : CustomTarget<Drawable>() {

    val pillRef = WeakReference(pillImageSpan)

    fun applyDrawable(placeholder: Drawable?) {
        val pill = pillRef.get() ?: return
        pill.drawable = placeholder
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        applyDrawable(placeholder)
    }

    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
        applyDrawable(drawable)
    }
}
