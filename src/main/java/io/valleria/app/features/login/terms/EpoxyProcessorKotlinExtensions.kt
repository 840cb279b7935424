package io.valleria.app.features.login.terms

import com.airbnb.epoxy.S_2

/**
 * Applies modelInitializer to a new PolicyItem_ and adds the result to this receiver.
 */
fun S_2.policyItem(modelInitializer: PolicyItem_.() -> Unit) {
    add(PolicyItem_().apply(modelInitializer))
}
