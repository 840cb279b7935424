/*
 * Host callbacks for highlighting a preference by key and opening email and phone settings.
 */
package io.valleria.app.features.settings

interface VectorSettingsFragmentInteractionListener {
    fun requestedKeyToHighlight(): String
    fun requestHighlightPreferenceKeyOnResume(key: String)
    fun navigateToEmailAndPhoneNumbers()
}
