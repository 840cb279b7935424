/*
 * Describes one centered button row in the login list. Its two attributes hold the label and the
 * click handler, and bind copies both onto the button reached through the holder.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.view.View
import android.widget.Button

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import app.fontscale.bindClick as setClickListener

import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setOptionalText

@EpoxyModelClass
public abstract class LoginCenterButtonItem :
    BindableModel<LoginCenterButtonItem.Holder>(AppResourceIds.item_login_center_button) {
  /**
   * As an EpoxyAttribute, text takes part in model comparison, so changing it makes Epoxy rebind
   * the row.
   */
  @EpoxyAttribute
  public var text: String? = null

  @EpoxyAttribute
  public var listener: ((View) -> Unit)? = null

  override fun bind(holder: Holder) {
    // Calling super first keeps the base class's own bind work ahead of this model's updates.
    super.bind(holder)
    holder.button.setOptionalText(text)
    holder.button.setClickListener(listener)
  }

  public class Holder : KotlinEpoxyHolder() {
    public val button: Button by bind(ViewIds.login_center_button)
  }
}
