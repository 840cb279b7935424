package app.pill

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.h_2
import java.lang.ref.WeakReference
import l6.b_2

class PillDrawableTarget(pillImageSpan: PillSpan) : h_2<Drawable>() {

    /**
     * Held weakly so a pending image load never keeps the span alive; once it is collected,
     * results are dropped.
     */
    val pillRef = WeakReference(pillImageSpan)

    fun applyDrawable(placeholder: Drawable?) {
        val pill = pillRef.get() ?: return
        pill.drawable = placeholder
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        applyDrawable(placeholder)
    }

    override fun onResourceReady(drawable: Drawable, transition: b_2<in Drawable>?) {
        applyDrawable(drawable)
    }
}
