package app.fontscale

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * The app's base Epoxy model: a model with an [EpoxyHolder] whose default layout is given at
 * construction. Subclasses override [bind] and [unbind] and call through to super.
 */
abstract class BindableModel<H : EpoxyHolder>(@LayoutRes layout: Int) : EpoxyModelWithHolder<H>() {

    @LayoutRes
    private val layoutRes: Int = layout

    override fun getDefaultLayout(): Int = layoutRes

    override fun bind(holder: H) {
        super.bind(holder)
    }

    override fun unbind(holder: H) {
        super.unbind(holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: H) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }
}
