/*
 * Shows an error message with a retry button in the login list. Bind writes the text into the
 * TextView and attaches the listener to the button, and the holder looks up both views by id.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import app.fontscale.bindClick as setClickListener

import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

@EpoxyModelClass
public abstract class LoginErrorWithRetryItem :
    BindableModel<LoginErrorWithRetryItem.Holder>(AppResourceIds.item_login_error_with_retry) {
  @EpoxyAttribute
  public var text: String? = null

  @EpoxyAttribute
  public var listener: ((View) -> Unit)? = null

  override fun bind(holder: Holder) {
    super.bind(holder)
    // The value is assigned straight to TextView.text, not through setOptionalText as in the
    // center button, so a null text leaves the view empty.
    holder.textView.text = text
    holder.buttonView.setClickListener(listener)
  }

  public class Holder : KotlinEpoxyHolder() {
    public val textView: TextView by bind(ViewIds.login_error_text)

    public val buttonView: Button by bind(ViewIds.login_error_retry_button)
  }
}
