/*
 * Binds one suggested space room: title from the matrix item's best name, optional topic and
 * join-threshold lines, a member count, and a ButtonStateView set to the join state with
 * buttonClickListener on its button. The row click goes through bindClick, and the long click is
 * set directly. unbind clears the long-click and button listeners before handing the holder back.
 */
package io.valleria.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.base.ButtonStateView

/**
 * A room a space suggests: its avatar, name and topic, its member count, and the join button
 * with where the join stands.
 */
@EpoxyModelClass
abstract class SpaceChildInfoItem : BindableModel<SpaceChildInfoItem.Holder>(R.layout.item_space_child_info) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var topic: String? = null

    @EpoxyAttribute
    var memberCount: Int = 0

    @EpoxyAttribute
    var state: ButtonStateView.State? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemLongClickListener: View.OnLongClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var buttonClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var currencyItem: MatrixItem? = null

    @EpoxyAttribute
    var currencyChainItem: MatrixItem? = null

    @EpoxyAttribute
    var joinThreshold: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(itemClickListener)
        holder.view.setOnLongClickListener(itemLongClickListener)
        holder.titleView.text = matrixItem?.getBestName()
        holder.topicView.text = topic
        // A null or blank topic hides its line.
        holder.topicView.isVisible = !topic.isNullOrBlank()
        // A count of zero or below writes no text, though the view stays visible. createSuggestion
        // sets no count, so its rows show this empty.
        holder.memberCountView.text = memberCount.takeIf { it > 0 }?.toString()
        holder.joinThresholdView.text = joinThreshold
        // A null or blank threshold hides its line.
        holder.joinThresholdView.isVisible = !joinThreshold.isNullOrBlank()
        // A null state shows as NotJoined, which is also what createSuggestion picks for a room
        // with no join attempt.
        holder.buttonState.setState(state ?: ButtonStateView.State.NotJoined)
        holder.buttonState.setCommonClicked(buttonClickListener)
        // The avatar is drawn only when both the item and the renderer are set.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnLongClickListener(null)
        holder.buttonState.setCommonClicked(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.spaceChildAvatarImageView)
        val titleView by bind<TextView>(R.id.spaceChildNameView)
        val topicView by bind<TextView>(R.id.spaceChildTopicView)
        val memberCountView by bind<TextView>(R.id.spaceChildMemberCountView)
        val joinThresholdView by bind<TextView>(R.id.spaceChildJoinThresholdView)
        val buttonState by bind<ButtonStateView>(R.id.spaceChildButtonState)
    }
}
