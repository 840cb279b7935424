/*
 * Epoxy model that fills a space settings header from its attributes when bound. Callers set the
 * attributes, including the lateinit renderers and the edit-banner listener, before bind runs.
 * Bind reads them and pushes them into the views that Holder resolves. The banner is drawn by
 * ImageContentRenderer or from a drawable resource, the avatar by AvatarRenderer, and known
 * members by MatrixMembersView with SpaceCardRenderer.
 */
package io.valleria.app.features.spaces

import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.matrix.MatrixItem
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import io.valleria.app.R
import io.valleria.app.core.extensions.toDrawableRes
import io.valleria.app.core.ui.views.MatrixMembersView
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.core.imagerender.ImageContentRenderer
import image.ImageSize

abstract class SpaceSettingsHeaderItem : BindableModel<SpaceSettingsHeaderItem.Holder>(R.layout.item_space_settings_header) {

  @EpoxyAttribute
  var displayName: String? = null

  @EpoxyAttribute
  var topic: String? = null

  @EpoxyAttribute
  lateinit var avatarRenderer: AvatarRenderer

  @EpoxyAttribute
  var matrixItem: MatrixItem? = null

  @EpoxyAttribute
  var peopleYouKnow: Async<List<MatrixItem.MatrixItemMember>> = Success(emptyList())

  @EpoxyAttribute
  lateinit var spaceCardRenderer: SpaceCardRenderer

  @EpoxyAttribute
  var memberCountText: CharSequence? = null

  @EpoxyAttribute
  var showEditBanner: Boolean = false

  @EpoxyAttribute
  lateinit var imageContentRenderer: ImageContentRenderer

  @EpoxyAttribute
  var selectBanner: Banner? = null

  @EpoxyAttribute
  lateinit var editBannerListener: (View) -> Unit

  override fun bind(holder: Holder) {
    super.bind(holder)
    // Copied to a local so the null check smart-casts this mutable property.
    val selectedBanner = selectBanner
    if (selectedBanner == null) {
      // With no banner chosen, the default photo_1 image is shown.
      holder.bgTopBanner.setImageResource(R.mipmap.photo_1)
    } else {
      val url = selectedBanner.url
      // A non-blank URL is rendered remotely, passing photo_1 and a 780x354 ImageSize; a null or
      // blank URL falls back to the banner's own drawable resource.
      if (url?.isNotBlank() == true) {
        imageContentRenderer.renderUrl(
          selectedBanner.url!!,
          holder.bgTopBanner,
          R.mipmap.photo_1,
          0,
          true,
          ImageSize(780, 354)
        )
      } else {
        holder.bgTopBanner.setImageResource(selectedBanner.toDrawableRes())
      }
    }

    holder.editBannerButton.visibility = if (showEditBanner) View.VISIBLE else View.GONE
    // The listener is attached even when the button is hidden, so editBannerListener must be set
    // before every bind or the lateinit read throws.
    ClickBinder.onClick(holder.editBannerButton, editBannerListener)

    // With no matrixItem, nothing is rendered and the avatar view keeps its current image.
    matrixItem?.let {
      avatarRenderer.render(it, holder.spaceAvatarImageView)
    }

    holder.spaceNameView.setText(displayName)
    // A null, empty or whitespace-only topic hides the description entirely.
    if (topic.isNullOrBlank()) {
      holder.spaceDescription.visibility = View.GONE
    } else {
      holder.spaceDescription.visibility = View.VISIBLE
      holder.spaceDescription.setContent(topic)
    }

    // peopleYouKnow defaults to Success of an empty list, so the members view always gets an Async
    // state.
    holder.spaceMembersView.showPeopleYouKnow(
      peopleYouKnow,
      spaceCardRenderer
    )
    holder.spaceSummaryMemberCountText.setText(memberCountText)
  }

  /**
   * Each view is resolved by its id from the item_space_settings_header layout.
   */
  class Holder : EpoxyHolder() {
    val bgTopBanner by bind<ImageView>(R.id.bgTopBanner)
    val editBannerButton by bind<ImageButton>(R.id.editBannerButton)
    val spaceAvatarImageView by bind<ImageView>(R.id.spaceAvatarImageView)
    val spaceNameView by bind<TextView>(R.id.spaceNameView)
    val spaceDescription by bind<ExpandableTextView>(R.id.space_description)
    val spaceMembersView by bind<MatrixMembersView>(R.id.space_members)
    val spaceSummaryMemberCountText by bind<TextView>(R.id.space_summary_member_count)
  }
}
