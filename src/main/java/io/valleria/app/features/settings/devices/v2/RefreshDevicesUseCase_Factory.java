/*
 * Supplies RefreshDevicesUseCase from a single ActiveSessionHolder provider. Every get call
 * resolves the provider again and returns a new use case. create accepts either provider type and
 * adapts javax.inject ones with Providers.asDaggerProvider.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class RefreshDevicesUseCase_Factory implements Factory<RefreshDevicesUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public RefreshDevicesUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public RefreshDevicesUseCase get() {
    // The holder is fetched on every call and never cached in the factory, so each use case gets
    // whatever the provider yields at that time.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static RefreshDevicesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new RefreshDevicesUseCase_Factory(activeSessionHolderProvider);
  }

  public static RefreshDevicesUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new RefreshDevicesUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static RefreshDevicesUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new RefreshDevicesUseCase(activeSessionHolder);
  }
}
