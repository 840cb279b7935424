package io.valleria.app.features.settings.legals

import app.resources.ResourceIds
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.core.resources.StringProvider

/** The app's own policies, each with the page that shows it. */
class ElementLegals(private val stringProvider: StringProvider) {
    /**
     * Names are read from the string provider on every call; nothing is cached.
     */
    fun getData(): List<ServerPolicy> = listOf(
        ServerPolicy(stringProvider.getString(ResourceIds.settings_legals_terms_of_use), "https://www.company.example/en/docs/terms_of_use"),
        ServerPolicy(stringProvider.getString(ResourceIds.settings_legals_privacy_policy), "https://www.company.example/en/docs/privacy_policy"),
        ServerPolicy(stringProvider.getString(ResourceIds.settings_legals_copyright), "https://company.example/en/docs/copyright_policy"),
    )
}
