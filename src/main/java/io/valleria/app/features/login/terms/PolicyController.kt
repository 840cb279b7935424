/*
 * Turns the list of policies and their checked flags into one policy row each, and passes box
 * changes and taps on a row back to whoever is set as listener.
 */
package io.valleria.app.features.login.terms

import com.airbnb.epoxy.TypedEpoxyController
import app.login.LocalizedFlowDataLoginTerms

/** The list of the homeserver's policies, each with the box that accepts it. */
class PolicyController : TypedEpoxyController<List<LocalizedFlowDataLoginTermsChecked>>() {

    var listener: PolicyControllerListener? = null

    override fun buildModels(data: List<LocalizedFlowDataLoginTermsChecked>?) {
        data?.forEach { entry ->
            val terms = entry.localizedFlowDataLoginTerms
            policyItem {
                // The policy name is the row id, so names must be unique within the list for Epoxy
                // to tell rows apart.
                id(terms.policyName)
                checked(entry.checked)
                title(terms.localizedName ?: terms.policyName)
                subtitle(terms.localizedUrl)
                checkChangeListener { _, isChecked -> listener?.setChecked(terms, isChecked) }
                clickListener { listener?.openPolicy(terms) }
            }
        }
    }

    interface PolicyControllerListener {
        fun setChecked(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms, isChecked: Boolean)
        fun openPolicy(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms)
    }
}
