/*
 * Epoxy row model for one locale entry, inflated from R.layout.item_locale; on each bind its click
 * listener, title and subtitle are pushed into the holder's views.
 */
package io.valleria.app.features.settings.locale

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import io.valleria.app.R
import io.valleria.core.extensions.applyText

@EpoxyModelClass
abstract class LocaleItem : BindableModel<LocaleItem.Holder>(R.layout.item_locale) {
  @EpoxyAttribute
  var clickListener: ((Any?) -> Unit)? = null

  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var subtitle: String? = null

  override fun bind(holder: Holder) {
    super.bind(holder)
    ClickBinder.bindClick(holder.view, clickListener)
    // Title and subtitle may be null, and applyText receives them as they are.
    holder.titleView.applyText(title)
    holder.subtitleView.applyText(subtitle)
  }

  /**
   * Each view is looked up by id inside the item_locale layout through the holder's bind delegate.
   */
  class Holder : BindableHolder() {
    val titleView: TextView by bind(R.id.locale_item_title)
    val subtitleView: TextView by bind(R.id.locale_item_subtitle)
  }
}
