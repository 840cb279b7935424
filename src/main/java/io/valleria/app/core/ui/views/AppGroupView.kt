/*
 * A compound view that inflates an icon grid and shows up to three items in it, drawn by a
 * SpaceCardRenderer. The binding is held only while the view is attached. Each call to showApps
 * hides all five icons, so the renderer starts from a blank grid.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IconGridBinding
import io.valleria.app.AppResourceIds
import io.valleria.app.features.matrixto.SpaceCardRenderer

class AppGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var views: IconGridBinding? = null

    init {
        inflate(context, AppResourceIds.appGroupViewLayout, this)
        views = IconGridBinding.bind(this)
    }

    fun showApps(
        peopleYouKnow: List<Any?>,
        spaceCardRenderer: SpaceCardRenderer?,
    ) {
        // This rebinds on the spot if showApps is called while the view is detached and the
        // binding was cleared.
        val v = views ?: IconGridBinding.bind(this).also { views = it }
        val imageViews = listOf(v.iconOne, v.iconTwo, v.iconThree, v.iconFour, v.iconFive)
        imageViews.forEach { it.visibility = GONE }

        // Only the first three items are passed on, even though the grid has five icons.
        val apps = peopleYouKnow.take(3)
        spaceCardRenderer?.renderApps(v, apps)
        // Visibility follows the item list, not the renderer. With a null renderer and a non-empty
        // list, the view shows with every icon hidden.
        this.visibility = if (apps.isNotEmpty()) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A list that scrolls this view out of sight and back detaches and reattaches it, so the
        // binding dropped on detach is made again here.
        views = IconGridBinding.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.views = null
    }
}
