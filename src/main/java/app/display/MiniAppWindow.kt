/*
 * Shows a floating view inside an activity's content frame. The chained setters only record style,
 * animation, config, gravity and offset; show reads them when it attaches the view. The content is
 * inflated lazily on first use, so setStyle takes effect only if it is called before getView,
 * setOnClick or show. show registers an ActivityWatcher and adds the window to the companion's set
 * of open windows. close undoes both, and closeAll closes each window in that set.
 */
package app.display

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import io.valleria.app.R

/**
 * A small window floating over an activity's content, laid out from floating_window. It closes
 * when its activity finishes and is destroyed with it.
 */
class MiniAppWindow private constructor(private val activity: Activity) {
    private var style = 0
    private var animation = 0
    private var config: DialogConfig = DefaultDialogConfig(0)
    private var gravity = Gravity.BOTTOM or Gravity.END
    private var offset = 0
    private var watcher: ActivityWatcher? = null
    private val content: View by lazy {
        val context = if (style != 0) ContextThemeWrapper(activity, style) else activity
        // Inflated against a throwaway FrameLayout with attach false, so the layout root keeps its
        // layout_width and layout_height as LayoutParams for show to read.
        LayoutInflater.from(context).inflate(R.layout.floating_window, FrameLayout(context), false)
    }

    fun interface ClickAction {
        fun run(window: MiniAppWindow, view: View)
    }

    fun setStyle(style: Int) = apply { this.style = style }

    fun setAnimation(animation: Int) = apply { this.animation = animation }

    fun setConfig(config: DialogConfig) = apply { this.config = config }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    /** Distance from the edges [gravity] puts the window at, in pixels. */
    fun setOffset(offset: Int) = apply { this.offset = offset }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T = content.findViewById<View>(id) as T

    /** [action] runs on a tap of view [id]. */
    fun setOnClick(id: Int, action: ClickAction) = apply {
        getView<View>(id).setOnClickListener(ClickDispatcher(this, action))
    }

    fun show() {
        // Without an android.R.id.content view, nothing is attached and no watcher is registered.
        val parent = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The size comes from the layout's own params, and the offset becomes all four margins.
        // For example, offset 24 with BOTTOM or END places the view 24px from the bottom and end
        // edges.
        val params = FrameLayout.LayoutParams(content.layoutParams.width, content.layoutParams.height, gravity)
        params.setMargins(offset, offset, offset, offset)
        // A second show without a close throws, because addView refuses a child that already has a
        // parent.
        parent.addView(content, params)
        if (animation != 0) content.startAnimation(AnimationUtils.loadAnimation(activity, animation))
        // The watcher is kept so that close can unregister it.
        watcher = ActivityWatcher(this, activity).also { it.register() }
        open += this
    }

    fun isActive(): Boolean = content.parent != null

    fun close() {
        (content.parent as? ViewGroup)?.removeView(content)
        // A repeated close does nothing more: the view has no parent, the watcher is already null
        // and the set no longer holds this window.
        watcher?.unregister()
        watcher = null
        open -= this
    }

    /**
     * destroy does exactly what close does.
     */
    fun destroy() = close()

    companion object {
        // Holds each shown window, and through it its activity, until close removes it.
        private val open = mutableSetOf<MiniAppWindow>()

        @JvmStatic
        fun create(activity: Activity) = MiniAppWindow(activity)

        // Iterates over a copy, because each close removes its window from open while the loop
        // runs.
        @JvmStatic
        fun closeAll() = open.toList().forEach { it.close() }
    }
}
