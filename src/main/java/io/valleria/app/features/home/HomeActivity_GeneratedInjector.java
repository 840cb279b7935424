/*
 * Declares one method through which a HomeActivity instance receives its injected members.
 */
package io.valleria.app.features.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
