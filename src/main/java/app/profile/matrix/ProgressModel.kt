/*
 * Epoxy model for the progress item layout; its holder adds a progress bar to the presence holder,
 * shown while inProgress is true.
 */
package app.profile.matrix

import android.widget.ProgressBar
import androidx.core.view.isVisible
import io.valleria.app.LayoutIds
import io.valleria.app.ViewIds
import com.airbnb.epoxy.EpoxyAttribute

abstract class ProgressModel : LayoutModel(
  layout = LayoutIds.progress_item
) {
  /**
   * Defaults to true, so the bar shows unless set false.
   */
  @EpoxyAttribute
  var inProgress: Boolean = true

  override fun bind(holder: ProgressHolder) {
    super.bind(holder)
    holder.progress.isVisible = inProgress
  }

  class ProgressHolder : ProfileMatrixItemWithPresenceHolder() {
    val progress by bind<ProgressBar>(ViewIds.progress)
  }
}
