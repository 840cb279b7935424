/*
 * Header row for the apps section whose look depends on appCount and expand. With apps, it shows
 * the count and an expand arrow that is animated on every bind, and it sends root clicks to
 * onExpandListener. With no apps, it shows the add prompt and a right arrow and sends root clicks
 * to onAddAppListener. The app group view keeps its space but is hidden while expanded or empty,
 * and unbind clears the root click handler.
 */
package io.valleria.app.features.home.room.list.home.apps

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import app.resources.ResourceIds
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.app.core.ui.views.AppGroupView
import io.valleria.app.features.matrixto.SpaceCardRenderer
import app.matrix.MatrixItem

abstract class AppBetaHeaderItem : BindableModel<AppBetaHeaderItem.Holder>(AppResourceIds.itemAppBetaHeader) {

    @EpoxyAttribute
    var expand = false

    @EpoxyAttribute
    var onExpandListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onAddAppListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var appCount: Int = 0

    /**
     * Excluded from Epoxy's hash, so a change to apps or the renderer alone does not count as a
     * model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var apps: List<MatrixItem.App>? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var spaceCardRenderer: SpaceCardRenderer? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // For example, an appCount of 3 shows "(3)", while zero or a negative count shows nothing.
        if (appCount > 0)
            holder.countTextView.text = "(${appCount})"
        else
            holder.countTextView.text = ""


        if (appCount > 0) {
            holder.rightArrowIcon.setImageResource(ResourceIds.icArrowExpand)
            if (expand) {
                // 执行动画
                rotationArrow(holder.rightArrowIcon)
            } else {
                restoreArrow(holder.rightArrowIcon)
            }
        } else {
            // Reset because a recycled view may still hold a rotation left by an earlier
            // animation.
            holder.rightArrowIcon.rotation = 0f
            holder.rightArrowIcon.setImageResource(ResourceIds.icArrowRight)
        }

        holder.appGroupView.showApps(apps.orEmpty(), spaceCardRenderer)

        // The group keeps its space but is hidden while expanded or when there are no apps
        holder.appGroupView.isInvisible = expand || appCount == 0

        if (appCount > 0) {
            holder.addAppNow.isInvisible = true
            ClickBinder.onClick(holder.rootView, onExpandListener)
        } else {
            holder.addAppNow.isVisible = true
            ClickBinder.onClick(holder.rootView, onAddAppListener)
        }
    }

    override fun unbind(holder: Holder) {
        ClickBinder.onClick(holder.rootView, null)
        super.unbind(holder)
    }

    /**
     * Animates rotation from 0 to 180 degrees in 300 ms and is called when collapsed.
     */
    private fun restoreArrow(view: View) {
        ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).apply {
            duration = 300
            start()
        }
    }

    /**
     * Animates rotation from 180 back to 0 degrees in 300 ms and is called when expanded. Each
     * bind restarts the animation from its start value.
     */
    private fun rotationArrow(view: View) {
        ObjectAnimator.ofFloat(view, "rotation", 180f, 0f).apply {
            duration = 300
            start()
        }
    }


    class Holder : EpoxyHolder() {
        val rootView by bind<View>(ViewIds.appBetaHeaderRoot)
        val countTextView by bind<TextView>(ViewIds.appCountText)
        val appGroupView by bind<AppGroupView>(ViewIds.appGroupView)
        val rightArrowIcon by bind<ImageView>(ViewIds.rightArrowIcon)
        val addAppNow by bind<View>(ViewIds.addAppNow)
    }
}
