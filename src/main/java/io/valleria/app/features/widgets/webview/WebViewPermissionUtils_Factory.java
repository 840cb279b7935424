/*
 * Supplies WebViewPermissionUtils objects to the dependency graph through the Factory interface.
 * get pulls VectorPreferences from its provider and passes it to newInstance, so each get builds a
 * new WebViewPermissionUtils. The static create overloads only wrap the provider, and newInstance
 * serves callers that already have the preferences.
 */
package io.valleria.app.features.widgets.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

public final class WebViewPermissionUtils_Factory implements Factory<WebViewPermissionUtils> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public WebViewPermissionUtils_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static WebViewPermissionUtils_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new WebViewPermissionUtils_Factory(vectorPreferencesProvider);
  }

  /**
   * Overload for javax.inject providers; passes the provider through Providers.asDaggerProvider before delegating.
   */
  public static WebViewPermissionUtils_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new WebViewPermissionUtils_Factory(Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static WebViewPermissionUtils newInstance(VectorPreferences vectorPreferences) {
    return new WebViewPermissionUtils(vectorPreferences);
  }

  @Override
  public WebViewPermissionUtils get() {
    // No caching here: two calls build two distinct instances, each with a freshly fetched
    // VectorPreferences.
    return newInstance(vectorPreferencesProvider.get());
  }
}
