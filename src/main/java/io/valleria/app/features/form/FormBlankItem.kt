/*
 * Epoxy spacer row whose size comes from optional dp values, converted to pixels at bind time.
 */
package io.valleria.app.features.form

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

@EpoxyModelClass
abstract class FormBlankItem : BindableModel<FormBlankItem.Holder>(
    AppResourceIds.form_blank_item
) {

    var blankHeight: Float? = null

    var blankWidth: Float? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reset first because holders are reused, so a previous model's size does not carry over
        // when these fields are null.
        holder.blankView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.blankView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        blankHeight?.let {
            // E.g. 16f on a 2.0-density screen gives 32 px; toInt truncates, so 1.5f at 2.75 gives
            // 4.
            holder.blankView.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                it,
                holder.view.resources.displayMetrics
            ).toInt()
        }
        blankWidth?.let {
            holder.blankView.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                it,
                holder.view.resources.displayMetrics
            ).toInt()
        }
    }

    class Holder : BindingHolder() {
        val blankView: View by bind(ViewIds.blank_view)
    }
}
