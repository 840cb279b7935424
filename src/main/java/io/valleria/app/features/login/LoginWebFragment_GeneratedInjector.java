/*
 * Declares the single method through which a component injects a LoginWebFragment.
 */
package io.valleria.app.features.login;

public interface LoginWebFragment_GeneratedInjector {
  void injectLoginWebFragment(LoginWebFragment loginWebFragment);
}
