package io.valleria.app.features.login.terms

import app.login.LocalizedFlowDataLoginTerms

/**
 * The policies of a registration's terms stage (policy name to its version and one name and URL
 * per language), each in [userLanguage], else in English, else in the first language given.
 */
fun Map<String, Any?>.toLocalizedLoginTerms(userLanguage: String, defaultLanguage: String = "en"): List<LocalizedFlowDataLoginTerms> =
    mapNotNull { (policyName, policy) ->
        val entries = policy as? Map<*, *> ?: return@mapNotNull null
        val localized = (entries[userLanguage] ?: entries[defaultLanguage] ?: entries.values.firstOrNull { it is Map<*, *> }) as? Map<*, *>
        LocalizedFlowDataLoginTerms(
            policyName = policyName,
            version = entries["version"] as? String,
            localizedUrl = localized?.get("url") as? String,
            localizedName = localized?.get("name") as? String,
        )
    }
