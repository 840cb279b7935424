/*
 * The consent screen's state: the analytics id, the user's answer, and whether the user was
 * already asked, all empty or false at first.
 */
package io.valleria.app.features.analytics.ui.consent

import com.airbnb.mvrx.MavericksState

data class AnalyticsConsentViewState(
    val analyticsId: String = "",
    val userConsent: Boolean = false,
    val didAskUserConsent: Boolean = false,
) : MavericksState
