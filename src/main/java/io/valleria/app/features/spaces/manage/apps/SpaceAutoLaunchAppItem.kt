/*
 * Epoxy model for one selectable auto-launch app row. It shows the app's avatar, name and
 * description, sets the check mark from selected, and forwards row clicks to the listener.
 */
package io.valleria.app.features.spaces.manage.apps

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import io.valleria.app.features.home.AvatarRenderer

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.bindClick as onClick

import app.matrix.MatrixItem

import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.base.CheckableImageView
import io.valleria.core.extensions.setTextOrGone

@EpoxyModelClass
abstract class SpaceAutoLaunchAppItem : BindableModel<SpaceAutoLaunchAppItem.Holder>(AppResourceIds.itemSpaceAutoLaunchApp) {

    @EpoxyAttribute
    var listener: ((View) -> Unit)? = null

    /**
     * Set by the controller on every model; since it is lateinit, bind throws if it was never
     * assigned.
     */
    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * Supplies both the displayed name and the avatar, so it must be set before bind.
     */
    @EpoxyAttribute
    lateinit var matrixItem: MatrixItem

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        holder.appNameView.text = matrixItem.name()
        holder.appDescView.setTextOrGone(description)
        holder.checkImage.setChecked(selected)
        avatarRenderer.render(matrixItem, holder.avatarImageView)
    }

    /**
     * Clears the avatar before the holder is recycled, so a reused row does not keep showing the
     * previous app's image.
     */
    override fun unbind(holder: Holder) {
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : BindingHolder() {
        val checkImage by bind<CheckableImageView>(ViewIds.autoLaunchAppCheck)
        val avatarImageView by bind<ImageView>(ViewIds.appAvatar)
        val appNameView by bind<TextView>(ViewIds.appName)
        val appDescView by bind<TextView>(ViewIds.appDescription)
    }
}
