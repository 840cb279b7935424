/*
 * Checks that toLocalizedLoginTerms turns a raw policies map into one entry per valid policy. Each
 * entry's name and url come from the requested language, else "en", else the first language given,
 * and its version is kept. The "broken" entry is not a map and is dropped, so two entries remain.
 */
package io.valleria.app.features.login.terms

import org.junit.Assert.assertEquals
import org.junit.Test

class TermsConverterTest {
    private val policies = mapOf<String, Any?>(
        "privacy_policy" to mapOf("version" to "1.0", "fr" to mapOf("name" to "Confidentialité", "url" to "https://hs/fr"), "en" to mapOf("name" to "Privacy", "url" to "https://hs/en")),
        "terms_of_service" to mapOf("version" to "2.0", "de" to mapOf("name" to "Nutzung", "url" to "https://hs/de")),
        "broken" to "not a policy",
    )

    @Test
    fun eachPolicyInTheUserLanguageElseEnglishElseTheFirstGiven() {
        val french = policies.toLocalizedLoginTerms("fr")
        assertEquals(listOf("privacy_policy" to "Confidentialité", "terms_of_service" to "Nutzung"), french.map { it.policyName to it.localizedName })
        // For "es", privacy_policy has fr and en and takes en over the first-given fr, and
        // terms_of_service has only de.
        assertEquals(listOf("https://hs/en", "https://hs/de"), policies.toLocalizedLoginTerms("es").map { it.localizedUrl })
        assertEquals(listOf("1.0", "2.0"), french.map { it.version })
    }
}
