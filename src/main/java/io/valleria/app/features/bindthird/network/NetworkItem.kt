/*
 * An Epoxy row for one network. bind fills in the name, draws the avatar from matrix, shows the
 * check image only when izSelect is true, and sets the row's click listener. unbind clears that
 * listener, so a recycled view does not keep calling this model's lambda.
 */
package io.valleria.app.features.bindthird.network

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone

import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.matrix.MatrixItem

import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import app.display.setTextOrHide

@EpoxyModelClass
abstract class NetworkItem : BindableModel<NetworkItem.Holder>(AppResourceIds.itemNetwork) {

  @EpoxyAttribute
  var name: String? = null

  @EpoxyAttribute
  var izSelect: Boolean = false

  @EpoxyAttribute
  var matrix: MatrixItem? = null

  @EpoxyAttribute
  var avatarRenderer: AvatarRenderer? = null

  @EpoxyAttribute
  var listener: ((View) -> Unit)? = null

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.nameView.setTextOrHide(name)
    // The avatar is drawn only when both matrix and avatarRenderer are set. Otherwise the image
    // view is left untouched.
    matrix?.let { avatarRenderer?.render(it, holder.avatarView, 21) }
    // When isGone is true the view is GONE, so an unselected row's check image takes no space.
    holder.selectView.isGone = !izSelect
    // A null listener passes null here, which leaves the row with no click handler.
    holder.root.setOnClickListener(listener?.let {
      View.OnClickListener { view -> it(view) }
    })
  }

  override fun unbind(holder: Holder) {
    // The listener is cleared before super.unbind, so the view holds no reference to this model
    // once it is recycled.
    holder.root.setOnClickListener(null)
    super.unbind(holder)
  }

  class Holder : BindableHolder() {
    val root by bind<View>(ViewIds.networkItemRoot)
    val avatarView by bind<ImageView>(ViewIds.networkItemAvatar)
    val nameView by bind<TextView>(ViewIds.networkItemName)
    val selectView by bind<ImageView>(ViewIds.networkItemSelect)
  }
}
