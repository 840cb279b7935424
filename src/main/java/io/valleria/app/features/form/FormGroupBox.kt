package io.valleria.app.features.form

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.GroupModel
import com.airbnb.epoxy.ModelGroupHolder
import io.valleria.app.R

/** A box of form items under a label; the items are added to it as to a controller. */
abstract class FormGroupBox : GroupModel(R.layout.form_group_box) {

    var label: String? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        holder.rootView.findViewById<TextView>(R.id.formGroupBoxLabel)?.let {
            it.text = label
            it.isVisible = label != null
        }
    }
}
