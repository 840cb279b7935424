/*
 * Binds an optional caption onto the shared matrix item holder and keeps the presence indicator
 * hidden.
 */
package app.profile.matrix

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.core.extensions.applyText

abstract class CaptionModel : ProfileMatrixItemBase() {
  @EpoxyAttribute
  var captionVisible: Boolean = false

  @EpoxyAttribute
  var caption: CharSequence? = null

  override fun bind(holder: ProfileMatrixItemWithPresenceHolder) {
    super.bind(holder)

    // Runs after super.bind, so presence stays hidden whatever the base bind set.
    holder.presenceView.isVisible = false
    holder.captionContainer.isVisible = captionVisible
    holder.captionView.applyText(caption)
  }

}
