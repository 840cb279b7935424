package app.profile.matrix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.crypto.model.UserVerificationLevel

/**
 * A member row of a profile on the layout given: the matrix item's avatar, best name and id, the
 * AI label; a tap hands the item to [clickListener] while the row is [editable].
 */
abstract class ProfileMatrixRowModel<H : ProfileMatrixRowModel.ProfileMatrixItemWithPresenceHolder>(layout: Int) : BindableModel<H>(layout) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var editable: Boolean = true
    @EpoxyAttribute var userVerificationLevel: UserVerificationLevel? = null
    @EpoxyAttribute var izAi: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((MatrixItem) -> Unit)? = null

    override fun bind(holder: H) {
        super.bind(holder)
        matrixItem?.let { holder.bindMatrixItem(it, avatarRenderer, izAi, clickListener?.takeIf { editable }) }
    }

    override fun unbind(holder: H) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    open class ProfileMatrixItemWithPresenceHolder : EpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.profileMatrixAvatar)
        val titleView by bind<TextView>(R.id.profileMatrixName)
        val subtitleView by bind<TextView>(R.id.profileMatrixId)
        val aiLabelView by bind<TextView>(R.id.profileMatrixAiLabel)
        val presenceView by bind<TextView>(R.id.profileMatrixPresence)
        val captionContainer by bind<View>(R.id.profileMatrixCaptionContainer)
        val captionView by bind<TextView>(R.id.profileMatrixCaption)

        /** Shows the item's avatar, best name, id (when it differs) and AI label; a tap hands it to [listener]. */
        fun bindMatrixItem(item: MatrixItem, avatarRenderer: AvatarRenderer?, izAi: Boolean, listener: ((MatrixItem) -> Unit)?) {
            titleView.text = item.getBestName()
            subtitleView.text = item.id
            subtitleView.isVisible = item.getBestName() != item.id
            aiLabelView.isVisible = izAi
            avatarRenderer?.render(item, avatarView)
            view.setOnClickListener(listener?.let { View.OnClickListener { _ -> it(item) } })
            view.isClickable = listener != null
        }
    }
}

/** [ProfileMatrixRowModel] on the plain row layout. */
abstract class ProfileMatrixItemBase : ProfileMatrixRowModel<ProfileMatrixRowModel.ProfileMatrixItemWithPresenceHolder>(R.layout.item_profile_matrix_row)

/** [ProfileMatrixRowModel] on the layout given, held by [ProgressModel.ProgressHolder]. */
abstract class LayoutModel(layout: Int) : ProfileMatrixRowModel<ProgressModel.ProgressHolder>(layout)

/** The row of a member with a power level: its label shows as the caption. */
abstract class ProfileMatrixItemWithPowerLevelBase : CaptionModel()
