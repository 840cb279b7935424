package io.valleria.app.features.spaces.leave;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Each get builds a new SelectChildrenController from the current provider values. No instance is
 * kept.
 */
public final class SelectChildrenController_Factory implements c_2 {
  private final f_2 avatarRendererProvider;

  private final f_2 stringProvider;

  public SelectChildrenController_Factory(f_2 avatarRendererProvider,
      f_2 stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SelectChildrenController get() {
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (StringProvider) stringProvider.get());
  }

  public static SelectChildrenController_Factory create(f_2 avatarRendererProvider,
      f_2 stringProvider) {
    return new SelectChildrenController_Factory(avatarRendererProvider, stringProvider);
  }

  public static SelectChildrenController_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    // Same factory as the f_2 overload, with each Provider passed through g_2.a.
    return new SelectChildrenController_Factory(g_2.a(avatarRendererProvider), g_2.a(stringProvider));
  }

  /**
   * Skips the providers. Callers pass both dependencies themselves.
   */
  public static SelectChildrenController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SelectChildrenController(avatarRenderer, stringProvider);
  }
}
