/*
 * Epoxy model for one public room row: the builder sets its attributes, then bind copies them onto
 * the views that Holder looks up. Missing optional texts hide their area, and joinState picks the
 * join button's look. globalListener goes to the row's root view; joinListener is called from the
 * state button's click callback.
 */
package io.valleria.app.features.roomdirectory

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.bindClick as bind
import io.valleria.app.R
import io.valleria.core.base.ButtonStateView
import app.display.setTextOrHide
import app.matrix.MatrixItem

@EpoxyModelClass
abstract class PublicRoomItem : BindableModel<PublicRoomItem.Holder>(R.layout.item_public_room) {

    /**
     * Must be set before bind whenever showAvatar is true or any logo item is non-null, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    /**
     * Always read in bind to build the name, so every model must set it.
     */
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var roomAlias: String? = null
    @EpoxyAttribute var roomTopic: String? = null
    @EpoxyAttribute var showAvatar: Boolean = false
    @EpoxyAttribute var rootType: String = ""
    @EpoxyAttribute var rootNamePrefix: String = ""
    @EpoxyAttribute var joinListener: ((View) -> Unit)? = null
    /**
     * Shown as given, so the caller formats the count.
     */
    @EpoxyAttribute var nbOfMembers: String = ""
    @EpoxyAttribute var caName: String? = null
    @EpoxyAttribute var caLogoItem: MatrixItem? = null
    @EpoxyAttribute var joinThreshold:String? = null
    @EpoxyAttribute var currencyItem:MatrixItem? = null
    @EpoxyAttribute var currencyChainItem:MatrixItem? = null
    /**
     * A model built without this shows the not-joined button.
     */
    @EpoxyAttribute var joinState:JoinState = JoinState.NOT_JOINED
    @EpoxyAttribute var globalListener: ((View) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.bind(globalListener)
        // The renderer is called only when the avatar is shown.
        if (showAvatar) {
            holder.avatarView.isVisible = true
            avatarRenderer.render(matrixItem, holder.avatarView, 18)
        } else {
            holder.avatarView.isVisible = false
        }
        // An empty prefix leaves just the room name; prefix "#" with name "dev" gives "#dev".
        holder.nameView.text = rootNamePrefix + matrixItem.name()
        holder.topicView.setTextOrHide(roomTopic)
        holder.roomTypeView.setTextOrHide(rootType)
        holder.counterView.text = nbOfMembers
        // Hidden for null, empty or whitespace-only names such as "  "; the text is assigned
        // either way.
        holder.chainView.isVisible = caName.isNullOrBlank().not()
        holder.chainName.text = caName
        caLogoItem?.let {
            avatarRenderer.render(it, holder.chainLogo, 12)
        }
        // Same blank rule as the chain area, applied to the whole threshold row.
        holder.roomJoinThreshold.isVisible = joinThreshold.isNullOrBlank().not()
        holder.thresholdText.text = joinThreshold
        currencyItem?.let {
            avatarRenderer.render(it, holder.currencyLogo, 12)
        }
        // Only this logo's visibility follows whether its item is present.
        holder.currencyChainLogo.isVisible = currencyChainItem != null
        currencyChainItem?.let {
            avatarRenderer.render(it, holder.currencyChainLogo, 4)
        }
        // The when is an argument expression, so it must cover every JoinState; a new constant
        // will not compile until it is mapped here.
        holder.buttonState.setState(
            when (joinState) {
                JoinState.NOT_JOINED -> ButtonStateView.State.NotJoined
                JoinState.JOINING -> ButtonStateView.State.Joining
                JoinState.JOINED -> ButtonStateView.State.Joined
                JoinState.JOINING_ERROR -> ButtonStateView.State.JoiningError
            }
        )
        // The lambda reads joinListener at click time, so a null listener makes the button do
        // nothing.
        holder.buttonState.setCommonClicked {
            joinListener?.invoke(it)
        }
    }

    /**
     * Each id must exist in item_public_room, the layout this model inflates.
     */
    class Holder: BindableHolder(){
        val rootView by bind<ViewGroup>(R.id.public_room_root)
        val avatarView by bind<ImageView>(R.id.room_avatar)
        val nameView by bind<TextView>(R.id.room_name)
        val roomTypeView by bind<TextView>(R.id.room_type)
        val topicView by bind<TextView>(R.id.room_topic)
        val counterView by bind<TextView>(R.id.room_counter)
        val chainView by bind<View>(R.id.chain_area)
        val chainLogo by bind<ImageView>(R.id.nft_logo)
        val chainName by bind<TextView>(R.id.nft_chain_name)
        val roomJoinThreshold by bind<View>(R.id.room_join_threshold)
        val currencyLogo by bind<ImageView>(R.id.room_currency)
        val thresholdText by bind<TextView>(R.id.room_join_threshold_value)
        val currencyChainLogo by bind<ImageView>(R.id.room_currency_chain)
        val buttonState by bind<ButtonStateView>(R.id.room_join_state_view)
    }

}
