/*
 * Declares the one call that injects a FtueAuthLegacyStyleTermsFragment's members.
 */
package io.valleria.app.features.onboarding.ftueauth.terms;

public interface FtueAuthLegacyStyleTermsFragment_GeneratedInjector {
  void injectFtueAuthLegacyStyleTermsFragment(FtueAuthLegacyStyleTermsFragment ftueAuthLegacyStyleTermsFragment);
}
