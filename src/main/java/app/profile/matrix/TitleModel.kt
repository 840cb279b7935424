/*
 * Epoxy model that puts a section title string into the section text view of its title layout.
 */
package app.profile.matrix

import android.widget.TextView
import app.fontscale.EpoxyHolder as BaseHolder
import app.fontscale.BindableModel
import io.valleria.app.LayoutIds
import io.valleria.app.ViewIds
import com.airbnb.epoxy.EpoxyAttribute

abstract class TitleModel : BindableModel<TitleModel.TitleHolder>(
  layout = LayoutIds.section_title_item
) {
  /**
   * As lateinit, reading it in bind throws if title was never set before binding.
   */
  @EpoxyAttribute
  lateinit var title: String

  override fun bind(holder: TitleHolder) {
    super.bind(holder)
    holder.sectionView.text = title
  }

  class TitleHolder : BaseHolder() {
    val sectionView by bind<TextView>(ViewIds.section)
  }
}
