package io.valleria.app.features.autocomplete

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R

/** A section title of an autocomplete list. */
abstract class AutocompleteHeaderItem : BindableModel<AutocompleteHeaderItem.Holder>(R.layout.item_autocomplete_header) {

    var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
    }

    /** Adds the item to a collector of models (a controller, or a group being built). */
    open fun addTo(modelCollector: ModelCollector) {
        modelCollector.add(this)
    }

    protected fun addWithDebugValidation(modelCollector: ModelCollector) {
        (modelCollector as? EpoxyController)?.let { addWithDebugValidation(it) }
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.headerItemAutocompleteTitle)
    }
}
