package io.valleria.app.features.settings_v2.account

import com.airbnb.epoxy.ModelCollector

/** Adds an [AccountSessionItem_] configured by [modelInitializer]. */
inline fun ModelCollector.accountSessionItem(
    modelInitializer: AccountSessionItem_.() -> Unit,
) {
    // The id comes from modelInitializer; the controller sets "account_actions".
    add(AccountSessionItem_().apply(modelInitializer))
}
