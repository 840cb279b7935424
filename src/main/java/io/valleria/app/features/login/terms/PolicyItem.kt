/*
 * Epoxy model for one policy row: a checkbox, a title and a subtitle. Epoxy copies the attribute
 * fields into the generated PolicyItem_. bind pushes them into the views that the Holder finds by
 * id. unbind detaches the checkbox listener so a reused view stops reporting to this model.
 */
package io.valleria.app.features.login.terms

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.bindClick as bind
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setHorizontalPadding

@EpoxyModelClass
abstract class PolicyItem : BindableModel<PolicyItem.Holder>(AppResourceIds.policyItem) {
    @field:EpoxyAttribute
    var horizontalPadding: Int? = null

    @field:EpoxyAttribute
    var checked = false

    @field:EpoxyAttribute
    var title: String? = null

    @field:EpoxyAttribute
    var subtitle: String? = null

    /**
     * Not hashed, so a fresh lambda alone does not mark the model as changed.
     */
    @field:EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.IgnoreRequireHashCode)
    var clickListener: ((Any?) -> Unit)? = null

    @field:EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.IgnoreRequireHashCode)
    var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Null leaves the view's current padding untouched.
        horizontalPadding?.let(holder.view::setHorizontalPadding)
        holder.checkbox.apply {
            // State is set before the new listener is attached, so that listener is not called for
            // it.
            isChecked = checked
            setOnCheckedChangeListener(checkChangeListener)
        }
        holder.title.text = title
        holder.subtitle.text = subtitle
        holder.view.bind(clickListener)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.checkbox.setOnCheckedChangeListener(null)
    }

    class Holder : BindingHolder() {
        val checkbox: CheckBox by bind(ViewIds.checkbox)
        val title: TextView by bind(ViewIds.title)
        val subtitle: TextView by bind(ViewIds.subtitle)
    }
}
