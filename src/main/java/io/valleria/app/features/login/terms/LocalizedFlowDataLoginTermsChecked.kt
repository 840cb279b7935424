/*
 * Pairs a login terms entry with a mutable checked flag.
 */
package io.valleria.app.features.login.terms

import app.login.LocalizedFlowDataLoginTerms

data class LocalizedFlowDataLoginTermsChecked(
    val localizedFlowDataLoginTerms: LocalizedFlowDataLoginTerms,
    var checked: Boolean = false
)
