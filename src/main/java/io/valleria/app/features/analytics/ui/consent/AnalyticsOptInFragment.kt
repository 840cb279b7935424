/*
 * Shows the consent question, with a policy line only when the analytics client has a policy link.
 * Each button's tap becomes a SetUserConsent action on a view model shared with the activity. The
 * activity finishes only when that view model reports OnDataSaved, so the screen stays open until
 * the answer is saved.
 */
package io.valleria.app.features.analytics.ui.consent

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.binding.AnalyticsOptInBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.analytics.AnalyticsClient

/**
 * The consent question: what is sent, the policy that covers it, and the two answers.
 */
@AndroidEntryPoint
class AnalyticsOptInFragment : Hilt_AnalyticsOptInFragment<AnalyticsOptInBinding>() {

    lateinit var analyticsConfig: AnalyticsClient

    /**
     * Scoped to the host activity, so the state outlives this fragment's view.
     */
    private val viewModel: AnalyticsConsentViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): AnalyticsOptInBinding =
        AnalyticsOptInBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val policyLink = analyticsConfig.policyLink
        // With no link, isVisible false sets the view GONE, so it takes no space.
        views.policyView.isVisible = policyLink != null
        if (policyLink != null) {
            // The string formats the link into HTML, which is parsed into spans; the movement
            // method set next makes the link tappable.
            views.policyView.text = HtmlCompat.fromHtml(getString(R.string.analytics_opt_in_policy, policyLink), HtmlCompat.FROM_HTML_MODE_LEGACY)
            views.policyView.movementMethod = LinkMovementMethod.getInstance()
        }
        views.enableButton.setOnClickListener { viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(true)) }
        views.notNowButton.setOnClickListener { viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(false)) }
        observeViewEvents(viewModel) {
            when (it) {
                // The screen closes here, after the save, and not on the button tap itself.
                AnalyticsOptInViewEvents.OnDataSaved -> activity?.finish()
            }
        }
    }
}
