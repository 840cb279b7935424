/*
 * Declares the single method through which a FtueAuthSignUpSignInSelectionFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthSignUpSignInSelectionFragment_GeneratedInjector {
  void injectFtueAuthSignUpSignInSelectionFragment(FtueAuthSignUpSignInSelectionFragment ftueAuthSignUpSignInSelectionFragment);
}
