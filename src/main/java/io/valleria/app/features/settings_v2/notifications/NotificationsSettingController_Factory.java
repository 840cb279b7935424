/*
 * Builds NotificationsSettingController instances for Dagger from a StringProvider provider and a
 * BuildMeta provider. get draws one value from each provider per call and passes them, in that
 * order, to newInstance, which invokes the constructor. The javax.inject overload of create wraps
 * both raw providers with Providers.asDaggerProvider; the typed overload keeps them as given.
 */
package io.valleria.app.features.settings_v2.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.BuildMeta;
import io.valleria.core.resources.StringProvider;

public final class NotificationsSettingController_Factory implements Factory<NotificationsSettingController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NotificationsSettingController_Factory(Provider<StringProvider> stringProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.stringProvider = stringProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationsSettingController get() {
    // Returns a new controller on every call; any sharing comes from how the two providers are
    // scoped.
    return newInstance(stringProvider.get(), buildMetaProvider.get());
  }

  public static NotificationsSettingController_Factory create(
      javax.inject.Provider stringProvider, javax.inject.Provider buildMetaProvider) {
    return new NotificationsSettingController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(buildMetaProvider));
  }

  public static NotificationsSettingController_Factory create(
      Provider<StringProvider> stringProvider, Provider<BuildMeta> buildMetaProvider) {
    return new NotificationsSettingController_Factory(stringProvider, buildMetaProvider);
  }

  public static NotificationsSettingController newInstance(StringProvider stringProvider,
      BuildMeta buildMeta) {
    return new NotificationsSettingController(stringProvider, buildMeta);
  }
}
