/*
 * Builds RoomPermissionsController from three dependencies: a StringProvider, a RoleFormatter and
 * Android Resources. Each get asks all three providers again and creates a new controller, so
 * whether the dependencies are shared depends on the providers themselves. The static newInstance
 * builds a controller straight from values, without any provider.
 */
package io.valleria.app.features.roomprofile.permissions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import io.valleria.core.resources.StringProvider;

import roles.RoleFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsController_Factory implements Factory<RoomPermissionsController> {
  // Despite lacking the Provider suffix used by the other two fields, this holds a provider of
  // StringProvider, not a StringProvider itself.
  private final Provider<StringProvider> stringProvider;

  private final Provider<RoleFormatter> roleFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  public RoomPermissionsController_Factory(Provider<StringProvider> stringProvider,
      Provider<RoleFormatter> roleFormatterProvider, Provider<Resources> resourcesProvider) {
    this.stringProvider = stringProvider;
    this.roleFormatterProvider = roleFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RoomPermissionsController get() {
    // Providers are read in constructor argument order; if any of them throws, no controller is
    // built.
    return newInstance(stringProvider.get(), roleFormatterProvider.get(), resourcesProvider.get());
  }

  // Adapts javax.inject providers to dagger Provider. Both overloads and the constructor take the same
  // order: strings, role formatter, resources.
  public static RoomPermissionsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<RoleFormatter> roleFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new RoomPermissionsController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(roleFormatterProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  // Overload for providers that are already dagger Provider. They are stored as given.
  public static RoomPermissionsController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new RoomPermissionsController_Factory(stringProvider, roleFormatterProvider, resourcesProvider);
  }

  public static RoomPermissionsController newInstance(StringProvider stringProvider,
      RoleFormatter roleFormatter, Resources resources) {
    return new RoomPermissionsController(stringProvider, roleFormatter, resources);
  }
}
