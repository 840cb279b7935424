package io.valleria.app.features.roomprofile.permissions;

import factory.Factory;
import factory.Provider2;
import factory.ProviderAdapter;

import android.content.res.Resources;

import javax.inject.Provider;

import strings.StringProvider;

import roles.RoleFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsController_Factory implements Factory<RoomPermissionsController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<RoleFormatter> roleFormatterProvider;

  private final Provider2<Resources> resourcesProvider;

  public RoomPermissionsController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<RoleFormatter> roleFormatterProvider, Provider2<Resources> resourcesProvider) {
    this.stringProvider = stringProvider;
    this.roleFormatterProvider = roleFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RoomPermissionsController get() {
    return newInstance(stringProvider.get(), roleFormatterProvider.get(), resourcesProvider.get());
  }

  // Adapts javax.inject providers to Provider2. Both overloads and the constructor take the same
  // order: strings, role formatter, resources.
  public static RoomPermissionsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<RoleFormatter> roleFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new RoomPermissionsController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(roleFormatterProvider), ProviderAdapter.adapt(resourcesProvider));
  }

  // Overload for providers that are already Provider2. They are stored as given.
  public static RoomPermissionsController_Factory create(
      Provider2<StringProvider> stringProvider,
      Provider2<RoleFormatter> roleFormatterProvider,
      Provider2<Resources> resourcesProvider) {
    return new RoomPermissionsController_Factory(stringProvider, roleFormatterProvider, resourcesProvider);
  }

  // Builds a controller directly from dependencies the caller already holds.
  public static RoomPermissionsController newInstance(StringProvider stringProvider,
      RoleFormatter roleFormatter, Resources resources) {
    return new RoomPermissionsController(stringProvider, roleFormatter, resources);
  }
}
