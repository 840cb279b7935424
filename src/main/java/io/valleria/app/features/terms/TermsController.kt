/*
 * Builds the rows of the terms screen from the view state: an error row with a retry when reading
 * failed, one checkbox row per term once read, and a loading row otherwise. Taps go to the
 * listener and are dropped while none is set.
 */
package io.valleria.app.features.terms

import app.fontscale.ErrorWithRetryItemModel
import app.fontscale.LoadingItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.core.error.ErrorFormatter

/** The server's policies, each with the box that accepts it, or why they could not be read. */
class TermsController(
    private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<ReviewTermsViewState>() {

    interface Listener {
        fun retry()
        fun setChecked(term: Term, isChecked: Boolean)
        fun review(term: Term)
    }

    var listener: Listener? = null

    override fun buildModels(data: ReviewTermsViewState?) {
        // Null data, Uninitialized and Loading all fall to the loading row.
        when (val terms = data?.termsList) {
            is Fail -> add(ErrorWithRetryItemModel().apply {
                // Fixed ids keep the single error or loading row stable across rebuilds.
                id("error")
                text(errorFormatter.toHumanReadable(terms.error))
                listener { this@TermsController.listener?.retry() }
            })
            is Success -> terms().forEach { term ->
                TermItem_()
                        .id(term.url)
                        .checked(term.accepted)
                        .name(term.name)
                        .description(term.url)
                        .checkChangeListener { _, isChecked -> listener?.setChecked(term, isChecked) }
                        .clickListener { listener?.review(term) }
                        .addTo(this)
            }
            else -> add(LoadingItem().apply { id("loading") })
        }
    }
}
