/*
 * Mavericks state of terms entries with checked flags, which check and uncheck flip in place.
 */
package io.valleria.app.features.login.terms

import com.airbnb.mvrx.MavericksState
import app.login.LocalizedFlowDataLoginTerms

data class LoginTermsViewState(
    val localizedFlowDataLoginTermsChecked: List<LocalizedFlowDataLoginTermsChecked>
) : MavericksState {
    /**
     * An empty list yields true.
     */
    fun allChecked(): Boolean =
        localizedFlowDataLoginTermsChecked.all(LocalizedFlowDataLoginTermsChecked::checked)

    fun check(data: LocalizedFlowDataLoginTerms) {
        // Only the first entry equal to data is set; no match does nothing.
        localizedFlowDataLoginTermsChecked.find {
            it.localizedFlowDataLoginTerms == data
        }?.checked = true
    }

    fun uncheck(data: LocalizedFlowDataLoginTerms) {
        localizedFlowDataLoginTermsChecked.find {
            it.localizedFlowDataLoginTerms == data
        }?.checked = false
    }
}
