/*
 * Declares one method that is handed a LoginTermsFragment to inject.
 */
package io.valleria.app.features.login.terms;

public interface LoginTermsFragment_GeneratedInjector {
  void injectLoginTermsFragment(LoginTermsFragment loginTermsFragment);
}
