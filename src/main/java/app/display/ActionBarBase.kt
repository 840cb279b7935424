package app.display

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.miniapp.core.openplatform.miniapp.IResourcesProvider

/**
 * The bar over a mini app, one action-bar height tall, holding the content [factory] makes for it.
 */
@SuppressLint("ViewConstructor")
open class ActionBarBase(
    context: Context,
    protected val provider: IResourcesProvider,
    factory: (ViewGroup) -> View
) : FrameLayout(context) {
    init {
        setBackgroundColor(provider.getColor("bg_color"))
        addView(factory(this), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtils.getActionBarHeight(context), MeasureSpec.EXACTLY))
    }
}
