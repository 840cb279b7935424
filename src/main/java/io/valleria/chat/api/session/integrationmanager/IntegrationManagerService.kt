package io.valleria.chat.api.session.integrationmanager

import io.valleria.chat.api.session.accountdata.SessionAccountDataService

/**
 * Whether the user lets the app use an integration manager (the
 * "im.vector.setting.integration_provisioning" account data; allowed unless turned off).
 */
class IntegrationManagerService(private val accountDataService: SessionAccountDataService) {
    fun isIntegrationEnabled(): Boolean =
        accountDataService.getUserAccountDataEvent(INTEGRATION_PROVISIONING)?.get("enabled") as? Boolean ?: true

    companion object {
        const val INTEGRATION_PROVISIONING = "im.vector.setting.integration_provisioning"
    }
}
