package io.valleria.app.features.widgets.webview;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.core.settings.VectorPreferences;

/**
 * Needs no runtime argument, unlike the view model factories. Each get call constructs a new
 * WebViewPermissionUtils from the current preferences.
 */
public final class WebViewPermissionUtils_Factory implements c_2<WebViewPermissionUtils> {
  private final f_2<VectorPreferences> vectorPreferencesProvider;

  public WebViewPermissionUtils_Factory(f_2<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static WebViewPermissionUtils_Factory create(
      f_2<VectorPreferences> vectorPreferencesProvider) {
    return new WebViewPermissionUtils_Factory(vectorPreferencesProvider);
  }

  /**
   * Overload for javax.inject providers; passes the provider through g_2.a before delegating.
   */
  public static WebViewPermissionUtils_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new WebViewPermissionUtils_Factory(g_2.a(vectorPreferencesProvider));
  }

  public static WebViewPermissionUtils newInstance(VectorPreferences vectorPreferences) {
    return new WebViewPermissionUtils(vectorPreferences);
  }

  @Override
  public WebViewPermissionUtils get() {
    return newInstance(vectorPreferencesProvider.get());
  }
}
