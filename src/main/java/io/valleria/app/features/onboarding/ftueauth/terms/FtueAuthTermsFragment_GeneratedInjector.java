/*
 * Declares the call that Hilt_FtueAuthTermsFragment.inject uses to fill the fragment.
 */
package io.valleria.app.features.onboarding.ftueauth.terms;

public interface FtueAuthTermsFragment_GeneratedInjector {
  void injectFtueAuthTermsFragment(FtueAuthTermsFragment ftueAuthTermsFragment);
}
