/*
 * Epoxy row models for a profile list, plus extensions that add them to a group or a controller.
 * Each model passes the values it displays to the base class as a content list. The base class
 * uses that list for equality and hashing, so Epoxy can tell when a row changed. The click action
 * is not part of that list. bind fills the row's views from the constructor values, and the action
 * row clears its listener in unbind.
 */
package profileitems

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GroupModel_
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * The rows of a profile list: a title, an avatar and action rows (label, icon, an info or a
 * primary text) that a menu group holds.
 */
abstract class ProfileRowModel(private val layoutRes: Int, private val content: List<Any?>) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = layoutRes

    /**
     * Rows are equal only when they are the same concrete class, pass the base model checks and
     * hold equal content. The action lambda is not compared, so a row whose only change is its
     * action counts as unchanged.
     */
    override fun equals(other: Any?): Boolean = other is ProfileRowModel && other.javaClass == javaClass && super.equals(other) && other.content == content

    /**
     * Matches equals: it combines the base hash with the content list's hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + content.hashCode()
}

/**
 * destructive turns the title red, and singleLine limits the primary text to one line.
 */
class ProfileActionRowModel(
    private val title: String,
    private val infoText: String?,
    private val primaryText: String?,
    private val iconRes: Int,
    private val destructive: Boolean,
    private val singleLine: Boolean,
    private val action: (() -> Unit)?
) : ProfileRowModel(R.layout.item_profile_action_row, listOf(title, infoText, primaryText, iconRes, destructive, singleLine)) {
    override fun bind(view: View) {
        super.bind(view)
        val titleView = view.findViewById<TextView>(R.id.profileActionTitle)!!
        titleView.setText(title)
        // The colours are fixed ARGB values: red for destructive rows, near-black for the others.
        titleView.setTextColor(if (destructive) 0xFFC62828.toInt() else 0xFF212121.toInt())
        val primaryView = view.findViewById<TextView>(R.id.profileActionPrimaryText)!!
        primaryView.setText(primaryText)
        // A null text hides its view, so no empty space is left.
        primaryView.isVisible = primaryText != null
        primaryView.isSingleLine = singleLine
        val infoView = view.findViewById<TextView>(R.id.profileActionInfo)!!
        infoView.setText(infoText)
        infoView.isVisible = infoText != null
        val iconView = view.findViewById<ImageView>(R.id.profileActionIcon)!!
        // Zero means no icon. The old image is not cleared, but the view is hidden on the next
        // line.
        if (iconRes != 0) iconView.setImageResource(iconRes)
        iconView.isVisible = iconRes != 0
        view.isClickable = action != null
        // A null action removes any listener. Otherwise the action is wrapped in a listener that
        // ignores the clicked view.
        view.setOnClickListener(action?.let { { _: View -> it() } })
    }

    /**
     * Clears the listener so a recycled view stops calling this row's action.
     */
    override fun unbind(view: View) {
        view.setOnClickListener(null)
        super.unbind(view)
    }
}

class ProfileTitleRowModel(private val title: String, private val isEncrypted: Boolean) :
    ProfileRowModel(R.layout.item_profile_title_row, listOf(title, isEncrypted)) {
    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<TextView>(R.id.profileTitleRowText)!!.setText(title)
        view.findViewById<View>(R.id.profileTitleRowEncrypted)!!.isVisible = isEncrypted
    }
}

/**
 * When disabled is true, the avatar is drawn at half opacity.
 */
class ProfileAvatarRowModel(private val matrixItem: MatrixItem, private val disabled: Boolean, private val avatarRenderer: AvatarRenderer) :
    ProfileRowModel(R.layout.item_profile_avatar_row, listOf(matrixItem, disabled)) {
    override fun bind(view: View) {
        super.bind(view)
        val image = view.findViewById<ImageView>(R.id.profileAvatarRowImage)!!
        avatarRenderer.render(matrixItem, image)
        image.alpha = if (disabled) 0.5f else 1f
    }
}

/** Adds an action row to the group; [withIconTint] marks a row that ends something (shown in red). */
fun GroupModel_.addActionItem(
    id: String,
    string: String,
    infoText: String? = null,
    primaryText: String? = null,
    navigationIcon: Int = 0,
    bigImportantState: Boolean = false,
    withIconTint: Boolean = false,
    isMultiLineFlex: Boolean = false,
    action: (() -> Unit)? = null
) {
    // Either withIconTint or bigImportantState makes the row destructive. isMultiLineFlex is
    // inverted into singleLine, so primary text is single-line by default.
    add(ProfileActionRowModel(string, infoText, primaryText, navigationIcon, withIconTint || bigImportantState, !isMultiLineFlex, action).id(id))
}

fun EpoxyController.addTitleItem(title: String, isEncrypted: Boolean) {
    // Every title row gets the same fixed id.
    ProfileTitleRowModel(title, isEncrypted).id("profile_title").addTo(this)
}

fun EpoxyController.addAvatarItem(matrixItem: MatrixItem, disabled: Boolean, avatarRenderer: AvatarRenderer) {
    // The id includes the item's id, so avatars of different items get different ids.
    ProfileAvatarRowModel(matrixItem, disabled, avatarRenderer).id("profile_avatar_${matrixItem.id}").addTo(this)
}
