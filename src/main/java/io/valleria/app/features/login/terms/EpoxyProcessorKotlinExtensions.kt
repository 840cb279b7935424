/*
 * Lets Epoxy model-building code add a configured PolicyItem_ row inline.
 */
package io.valleria.app.features.login.terms

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.policyItem(modelInitializer: PolicyItem_.() -> Unit) {
    add(PolicyItem_().apply(modelInitializer))
}
