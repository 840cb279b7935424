/*
 * Declares the single method through which a FtueAuthGenericTextInputFormFragment receives its
 * injected dependencies.
 */
package io.valleria.app.features.onboarding.ftueauth;

public interface FtueAuthGenericTextInputFormFragment_GeneratedInjector {
  void injectFtueAuthGenericTextInputFormFragment(FtueAuthGenericTextInputFormFragment ftueAuthGenericTextInputFormFragment);
}
