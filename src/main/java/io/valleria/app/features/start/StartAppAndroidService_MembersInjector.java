/*
 * Fills the three injectable fields of StartAppAndroidService, globalScope, notificationUtils and
 * activeSessionHolder, from providers captured at construction. injectMembers asks each provider
 * for a value at call time, so the provider decides whether the service gets a shared or a fresh
 * instance. It assigns them in the order scope, notification utils, session holder. Each static
 * inject method writes one field and can be called directly without an injector.
 */
package io.valleria.app.features.start;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.notification.NotificationUtils;

import kotlinx.coroutines.CoroutineScope;

public final class StartAppAndroidService_MembersInjector implements MembersInjector<StartAppAndroidService> {
  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public StartAppAndroidService_MembersInjector(
      Provider<CoroutineScope> globalScopeProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.globalScopeProvider = globalScopeProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public void injectMembers(StartAppAndroidService instance) {
    // Each get() happens per call, so injecting two services calls every provider twice.
    injectGlobalScope(instance, globalScopeProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is adapted to dagger Provider before it is stored.
   */
  public static MembersInjector<StartAppAndroidService> create(
      javax.inject.Provider<CoroutineScope> globalScopeProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StartAppAndroidService_MembersInjector(Providers.asDaggerProvider(globalScopeProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  /**
   * Takes Dagger providers as they are, with no adapting.
   */
  public static MembersInjector<StartAppAndroidService> create(
      Provider<CoroutineScope> globalScopeProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StartAppAndroidService_MembersInjector(globalScopeProvider, notificationUtilsProvider, activeSessionHolderProvider);
  }

  /**
   * Assigns the field from another class, so activeSessionHolder, like the other two fields, must
   * not be private in StartAppAndroidService.
   */
  public static void injectActiveSessionHolder(StartAppAndroidService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectGlobalScope(StartAppAndroidService instance, CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }

  public static void injectNotificationUtils(StartAppAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
