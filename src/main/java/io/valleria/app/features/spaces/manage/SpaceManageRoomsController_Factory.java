package io.valleria.app.features.spaces.manage;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import errors.ErrorFormatter;

import javax.inject.Provider;

import resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SpaceManageRoomsController_Factory implements c_2 {
  private final f_2 avatarRendererProvider;

  private final f_2 errorFormatterProvider;

  private final f_2 stringProvider;

  public SpaceManageRoomsController_Factory(f_2 avatarRendererProvider,
      f_2 errorFormatterProvider, f_2 stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
  }

  // Builds a new controller on every call, reading all three providers each time. This factory
  // never shares an instance.
  @Override
  public SpaceManageRoomsController get() {
    return newInstance((AvatarRenderer) avatarRendererProvider.get(),
        (ErrorFormatter) errorFormatterProvider.get(), (StringProvider) stringProvider.get());
  }

  // Takes javax.inject providers and passes each through g_2.a. The other overload stores its
  // arguments as they are.
  public static SpaceManageRoomsController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider) {
    return new SpaceManageRoomsController_Factory(g_2.a(avatarRendererProvider),
        g_2.a(errorFormatterProvider), g_2.a(stringProvider));
  }

  public static SpaceManageRoomsController_Factory create(f_2 avatarRendererProvider,
      f_2 errorFormatterProvider, f_2 stringProvider) {
    return new SpaceManageRoomsController_Factory(avatarRendererProvider, errorFormatterProvider, stringProvider);
  }

  // Constructs directly without providers. The argument order matches the controller's
  // constructor.
  public static SpaceManageRoomsController newInstance(AvatarRenderer avatarRenderer,
      ErrorFormatter errorFormatter, StringProvider stringProvider) {
    return new SpaceManageRoomsController(avatarRenderer, errorFormatter, stringProvider);
  }
}
