package io.valleria.app.features.onboarding.ftueauth.terms

import androidx.core.os.bundleOf
import app.login.LocalizedFlowDataLoginTerms
import io.valleria.app.features.login.terms.LoginTermsFragmentArgument

/** The homeserver's policies in the legacy style: [FtueAuthTermsFragment]'s page. Built; nothing opens it. */
class FtueAuthLegacyStyleTermsFragment : FtueAuthTermsFragment() {

    companion object {
        fun newInstance(terms: List<LocalizedFlowDataLoginTerms>) = FtueAuthLegacyStyleTermsFragment().apply {
            arguments = bundleOf(FtueAuthTermsFragment.ARGUMENT to LoginTermsFragmentArgument(terms))
        }
    }
}
