/*
 * Creates SelectChildrenController instances from an AvatarRenderer and a StringProvider supplied
 * by providers. get() reads both providers on every call, so each controller is new and receives
 * whatever the providers return then. newInstance is the direct constructor call. The two create
 * overloads accept dagger or javax.inject providers.
 */
package io.valleria.app.features.spaces.leave;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class SelectChildrenController_Factory implements Factory {
  private final Provider avatarRendererProvider;

  /**
   * Raw provider whose value is cast to StringProvider in get().
   */
  private final Provider stringProvider;

  public SelectChildrenController_Factory(Provider avatarRendererProvider,
      Provider stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SelectChildrenController get() {
    // The unchecked casts mean a provider bound to the wrong type fails with ClassCastException
    // here.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (StringProvider) stringProvider.get());
  }

  public static SelectChildrenController_Factory create(Provider avatarRendererProvider,
      Provider stringProvider) {
    return new SelectChildrenController_Factory(avatarRendererProvider, stringProvider);
  }

  public static SelectChildrenController_Factory create(javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // Same factory as the dagger Provider overload, with each Provider passed through Providers.asDaggerProvider.
    return new SelectChildrenController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SelectChildrenController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SelectChildrenController(avatarRenderer, stringProvider);
  }
}
