/*
 * Declares the single method through which a component injects an SSORedirectRouterActivity.
 */
package io.valleria.app.features.login;

public interface SSORedirectRouterActivity_GeneratedInjector {
  void injectSSORedirectRouterActivity(SSORedirectRouterActivity ssoRedirectRouterActivity);
}
