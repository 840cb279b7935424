/*
 * Shows the profile header row with avatar, user ID and display name, and makes the row clickable.
 * The values arrive as Epoxy attributes, and bind copies them into the three views that the holder
 * looks up.
 */
package io.valleria.app.features.home.me

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder.bindClickListener
import io.valleria.app.R
import app.matrix.MatrixItem

@EpoxyModelClass
abstract class HeadItem : BindableModel<HeadItem.Holder>(R.layout.feature_model_me_main_item_head) {

    /**
     * userName, userId, matrixItem and clickListener are all excluded from hashing, so changing
     * only these does not mark the model as changed when Epoxy diffs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var userName: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var userId: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((View) -> Unit)? = null


    /**
     * Only this attribute takes part in the model's hash among those declared here.
     */
    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The avatar is drawn only when matrixItem is set.
        matrixItem?.let {
            avatarRenderer.render(it, holder.avatar)
        }
        // A null ID or name sets null text on the TextView, which shows as empty.
        holder.userIdTextView.text = userId
        holder.userNameTextView.text = userName
        bindClickListener(holder.view, clickListener)
    }

    class Holder : BaseEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.avatar)
        val userIdTextView by bind<TextView>(R.id.userIdTextView)
        val userNameTextView by bind<TextView>(R.id.userNameTextView)
    }
}
