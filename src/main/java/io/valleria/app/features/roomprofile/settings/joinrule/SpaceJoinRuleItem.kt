/*
 * Binds one form menu row for the space members only join rule: a fixed title and summary, the
 * allowed spaces' names, the first space's avatar and a selection mark. Epoxy rebinds the row when
 * a hashed attribute changes. The click listener is kept out of that hash, so a new lambda alone
 * does not rebind the row. unbind clears the click listener so a recycled view holds none.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** The "space members only" choice of the join rule page, with the spaces whose members may join. */
@EpoxyModelClass
abstract class SpaceJoinRuleItem : BindableModel<SpaceJoinRuleItem.Holder>(R.layout.item_form_menu) {

    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var needUpgrade: Boolean = false
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var restrictedList: List<MatrixItem>? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.setText(R.string.room_join_rule_restricted)
        holder.summaryView.setText(R.string.room_join_rule_restricted_description)
        // joinToString separates names with ", ", so spaces A and B read "A, B". A null or empty
        // list gives an empty string, and the next line hides the view in that case.
        holder.valueView.text = restrictedList.orEmpty().joinToString { it.getBestName() }
        holder.valueView.isVisible = !restrictedList.isNullOrEmpty()
        val first = restrictedList?.firstOrNull()
        // Shown only when there is both a first space and a renderer; otherwise the icon is hidden
        // and render is not called.
        holder.iconView.isVisible = first != null && avatarRenderer != null
        if (first != null) avatarRenderer?.render(first, holder.iconView)
        holder.indicatorView.isVisible = selected
        // A null listener removes the click handler.
        holder.view.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val iconView by bind<ImageView>(R.id.formMenuIcon)
        val titleView by bind<TextView>(R.id.formMenuTitle)
        val summaryView by bind<TextView>(R.id.formMenuSummary)
        val valueView by bind<TextView>(R.id.formMenuValue)
        val indicatorView by bind<View>(R.id.formMenuIndicator)
    }
}
