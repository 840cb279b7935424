/*
 * Epoxy model for one app tile. Binding sets the width, the click and long-click handlers, the
 * name, the description and the avatar, then shows the delete button and shakes the avatar when
 * delete mode is on. The delete state arrives through onViewBingListener, which tags the delete
 * button just before that tag is read. The running shake animator is kept in the avatar
 * container's tag so that it can be found and cancelled later, including on unbind.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.app.features.home.AvatarRenderer
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import app.matrix.MatrixItem
import io.valleria.app.ViewIds
import app.display.setTextOrHide

abstract class AppSummaryItem(private val layoutId: Int) : BindableModel<AppSummaryItem.Holder>(layoutId) {

    var selected: Boolean = false
    @EpoxyAttribute
    var onViewBingListener: ((view: View) -> Unit)? = null
    @EpoxyAttribute
    var listener: ((view: View) -> Unit)? = null
    @EpoxyAttribute
    var onLongClickListener: ((view: View) -> Unit)? = null
    @EpoxyAttribute
    var onDeleteListener: ((view: View) -> Unit)? = null

    @EpoxyAttribute
    var description: String? = null
    @EpoxyAttribute
    var showDeleteBtn: Boolean = false
    @EpoxyAttribute
    var itemWidth: Int = -1
    @EpoxyAttribute
    var canDrag: Boolean = false

    @EpoxyAttribute
    lateinit var matrixItem: MatrixItem
    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.layoutParams.width = itemWidth
        ClickBinder.bindClick(holder.view, listener)
        // The long-click wrapper returns true, which consumes the event so no plain click follows
        // it; a null listener clears any previous one.
        holder.view.setOnLongClickListener(onLongClickListener?.let { longClick -> View.OnLongClickListener { longClick(it); true } })

        holder.appNameView.text = matrixItem.getBestName()
        ClickBinder.bindClick(holder.deleteApp, onDeleteListener)

        holder.appDescView.setTextOrHide(description)
        avatarRenderer.render(matrixItem, holder.avatarImageView)

        // This must run before the tag check below, which reads the value it writes.
        onViewBingListener?.invoke(holder.deleteApp)

        // The delete button's tag is 1 while delete mode is on.
        if (holder.deleteApp.tag == 1) {
            holder.deleteApp.visibility = View.VISIBLE
            startShakeAnimation(holder.avatarContainer)
        } else {
            holder.deleteApp.visibility = View.GONE
            stopShakeAnimation(holder.avatarContainer)
        }
    }

    private fun startShakeAnimation(view: View) {
        // A non-null tag means a shake is already running, so a second animator is not stacked on
        // the same view.
        if (view.tag != null) return
        // Swings between -2 and 2 degrees every 100 ms, reversing with no end until it is
        // cancelled.
        val shakeAnimator = ObjectAnimator.ofFloat(view, "rotation", -2f, 2f).apply {
            duration = 100
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        view.tag = shakeAnimator
    }

    private fun stopShakeAnimation(view: View) {
        val shakeAnimator = view.tag as? ObjectAnimator
        shakeAnimator?.cancel()
        // Cancelling leaves the view wherever the swing stopped, so the rotation is reset to 0
        // here.
        view.rotation = 0f
        view.tag = null
        view.clearAnimation()
    }

    override fun unbind(holder: Holder) {
        // Stops the shake so that a recycled view does not keep animating while it shows another
        // app.
        stopShakeAnimation(holder.avatarContainer)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val avatarContainer: View by bind(ViewIds.appAvatarContainer)
        val deleteApp: ImageView by bind(ViewIds.appDeleteButton)
        val avatarImageView: ImageView by bind(ViewIds.appAvatarImageView)
        val appNameView: TextView by bind(ViewIds.appNameView)
        val appDescView: TextView by bind(ViewIds.appDescView)
    }
}
