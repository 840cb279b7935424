/*
 * A section title row whose top margin is either zero or EXTRA_TOP_MARGIN_DP converted to pixels,
 * as addExtraTopMargin asks.
 */
package io.valleria.app.features.settings.devices.v2.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.core.utils.DimensionConverter

/** The title of a section of the session's details. */
abstract class SessionDetailsHeaderItem : BindableModel<SessionDetailsHeaderItem.Holder>(R.layout.item_session_details_header) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var addExtraTopMargin: Boolean = false
    /**
     * Needed only for the extra margin; the controller passes it to each header.
     */
    @EpoxyAttribute var dimensionConverter: DimensionConverter? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        // Set on every bind, zero included, so a recycled holder never keeps an earlier model's
        // margin; without a converter the margin stays 0.
        val topMargin = if (addExtraTopMargin) dimensionConverter?.dpToPx(EXTRA_TOP_MARGIN_DP) ?: 0 else 0
        holder.title.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }
    }

    class Holder : EpoxyHolder() {
        val title by bind<TextView>(R.id.sessionDetailsHeaderTitle)
    }

    companion object {
        private const val EXTRA_TOP_MARGIN_DP = 24
    }
}
