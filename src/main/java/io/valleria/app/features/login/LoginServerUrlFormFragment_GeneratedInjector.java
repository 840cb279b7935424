/*
 * Entry point through which the dependency graph injects a LoginServerUrlFormFragment.
 */
package io.valleria.app.features.login;

public interface LoginServerUrlFormFragment_GeneratedInjector {
  void injectLoginServerUrlFormFragment(LoginServerUrlFormFragment loginServerUrlFormFragment);
}
