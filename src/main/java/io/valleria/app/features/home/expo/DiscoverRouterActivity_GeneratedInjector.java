/*
 * Component-side hook that Hilt_DiscoverRouterActivity.inject casts to and calls to fill an
 * activity.
 */
package io.valleria.app.features.home.expo;

public interface DiscoverRouterActivity_GeneratedInjector {
  void injectDiscoverRouterActivity(DiscoverRouterActivity activity);
}
