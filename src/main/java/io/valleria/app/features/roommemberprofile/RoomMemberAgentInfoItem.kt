/*
 * Builds an Epoxy list row that shows an agent's space name and about text, hiding whichever one
 * is blank. bind reads the three attributes and sets section visibility, the divider and the about
 * section's top margin together. Because every one of these is set on every bind, a recycled
 * holder never keeps a state from an earlier row.
 */
package io.valleria.app.features.roommemberprofile

import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.applyText

/** Shows the agent's space name (clickable) and its about text. */
@EpoxyModelClass
abstract class RoomMemberAgentInfoItem : BindableModel<RoomMemberAgentInfoItem.Holder>(AppResourceIds.itemRoomMemberAgentInfo) {
    @EpoxyAttribute var spaceName: String? = null
    @EpoxyAttribute var about: String? = null
    /**
     * Left out of hashing, so a new listener lambda alone does not make Epoxy see the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.IgnoreRequireHashCode) var spaceClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Blank counts as missing, so a name of "  " hides the space section just as null does.
        val hasSpaceName = !spaceName.isNullOrBlank()
        val hasAbout = !about.isNullOrBlank()
        holder.spaceSection.visibility = if (hasSpaceName) View.VISIBLE else View.GONE
        if (hasSpaceName) {
            holder.spaceNameView.text = spaceName
            ClickBinder.bindClick(holder.spaceNameView, spaceClickListener)
        }
        holder.aboutSection.visibility = if (hasAbout) View.VISIBLE else View.GONE
        holder.aboutView.applyText(about)
        // The divider only shows when both sections show.
        holder.spaceDivider.visibility = if (!hasSpaceName || !hasAbout) View.GONE else View.VISIBLE
        // Only apply the 16 dp top margin when both sections are shown.
        val aboutLayoutParams = holder.aboutSection.layoutParams
        val aboutSectionParams = aboutLayoutParams as? LinearLayout.LayoutParams
        if (aboutSectionParams != null) {
            // For example, at a density of 2.0 the margin is 32 px. toInt drops any fraction.
            aboutSectionParams.topMargin = if (hasSpaceName && hasAbout) {
                (16 * holder.view.resources.displayMetrics.density).toInt()
            } else {
                0
            }
        }
        // Setting layoutParams again makes the view request a new layout, so the changed margin
        // takes effect.
        holder.aboutSection.layoutParams = aboutSectionParams
    }

    class Holder : BindableHolder() {
        val spaceSection: LinearLayout by bind(ViewIds.agentInfoSpaceSection)
        val spaceNameView: TextView by bind(ViewIds.agentInfoSpaceName)
        val spaceDivider: View by bind(ViewIds.agentInfoSpaceDivider)
        val aboutSection: LinearLayout by bind(ViewIds.agentInfoAboutSection)
        val aboutView: TextView by bind(ViewIds.agentInfoAbout)
    }
}
