/*
 * Fills WidgetFragment's injected fields after it has been constructed. injectMembers fetches a
 * WebViewPermissionUtils and a CheckWebViewPermissionsUseCase from the held providers and assigns
 * them through the two static inject methods, which write the fields directly.
 */
package io.valleria.app.features.widgets;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.widgets.webview.WebViewPermissionUtils;
import io.valleria.core.utils.CheckWebViewPermissionsUseCase;

public final class WidgetFragment_MembersInjector implements MembersInjector<WidgetFragment> {
  private final Provider<WebViewPermissionUtils> permissionUtilsProvider;

  private final Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider;

  public WidgetFragment_MembersInjector(Provider<WebViewPermissionUtils> permissionUtilsProvider,
      Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.checkWebViewPermissionsUseCaseProvider = checkWebViewPermissionsUseCaseProvider;
  }

  /**
   * Converts the javax.inject providers with Providers.asDaggerProvider; the overload below keeps
   * dagger providers as they are.
   */
  public static MembersInjector<WidgetFragment> create(
      javax.inject.Provider<WebViewPermissionUtils> permissionUtilsProvider,
      javax.inject.Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider) {
    return new WidgetFragment_MembersInjector(Providers.asDaggerProvider(permissionUtilsProvider),
        Providers.asDaggerProvider(checkWebViewPermissionsUseCaseProvider));
  }

  public static MembersInjector<WidgetFragment> create(
      Provider<WebViewPermissionUtils> permissionUtilsProvider,
      Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider) {
    return new WidgetFragment_MembersInjector(permissionUtilsProvider, checkWebViewPermissionsUseCaseProvider);
  }

  @Override
  public void injectMembers(WidgetFragment instance) {
    // Values are fetched on every call, so injecting twice replaces both fields with whatever the
    // providers return at that time. The permission utils field is set before the use case.
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectCheckWebViewPermissionsUseCase(instance, checkWebViewPermissionsUseCaseProvider.get());
  }

  public static void injectPermissionUtils(WidgetFragment instance,
      WebViewPermissionUtils permissionUtils) {
    // The field is assigned directly from this class, so it has to stay accessible within the
    // package; it cannot be made private.
    instance.permissionUtils = permissionUtils;
  }

  public static void injectCheckWebViewPermissionsUseCase(WidgetFragment instance,
      CheckWebViewPermissionsUseCase checkWebViewPermissionsUseCase) {
    instance.checkWebViewPermissionsUseCase = checkWebViewPermissionsUseCase;
  }
}
