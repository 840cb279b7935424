/*
 * Entry point through which the dependency graph injects a LoginSplashFragment.
 */
package io.valleria.app.features.login;

public interface LoginSplashFragment_GeneratedInjector {
  void injectLoginSplashFragment(LoginSplashFragment loginSplashFragment);
}
