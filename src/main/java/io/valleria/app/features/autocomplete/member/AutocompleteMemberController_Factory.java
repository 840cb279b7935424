/*
 * Builds AutocompleteMemberController objects in two steps: the Context from contextProvider goes
 * to the constructor, and then the AvatarRenderer is set on the finished object through the
 * members injector's static method. Each get call asks both providers again, so whether instances
 * are shared depends entirely on the providers passed in.
 */
package io.valleria.app.features.autocomplete.member;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.Context;

public final class AutocompleteMemberController_Factory implements Factory<AutocompleteMemberController> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteMemberController get() {
    // Constructor injection runs first and the renderer field is assigned only afterwards, so the
    // controller's constructor cannot rely on avatarRenderer yet.
    AutocompleteMemberController instance = newInstance(contextProvider.get());
    AutocompleteMemberController_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    return instance;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; the overload below stores
   * Dagger providers unchanged.
   */
  public static AutocompleteMemberController_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static AutocompleteMemberController_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_Factory(contextProvider, avatarRendererProvider);
  }

  public static AutocompleteMemberController newInstance(Context context) {
    return new AutocompleteMemberController(context);
  }
}
