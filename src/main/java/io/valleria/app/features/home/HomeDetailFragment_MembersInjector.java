package io.valleria.app.features.home;

import calls.CallManager;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.SpaceManager;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.core.settings.VectorLocale2;

import javax.inject.Provider;

import resources.ColorProvider;

import ui.b_2;

/**
 * Fills six HomeDetailFragment fields. Each provider's get() runs once per injectMembers call.
 */
public final class HomeDetailFragment_MembersInjector implements b_2<HomeDetailFragment> {
  private final f_2<AvatarRenderer> avatarRendererProvider;

  private final f_2<ColorProvider> colorProvider;

  private final f_2<PopupAlertManager> alertManagerProvider;

  private final f_2<CallManager> callManagerProvider;

  private final f_2<SpaceManager> spaceStateHandlerProvider;

  private final f_2<VectorLocale2> vectorLocaleProvider;

  /**
   * Only stores the providers, with no null checks. A null provider fails inside injectMembers.
   * Arguments are matched by position, so both create overloads must keep this order.
   */
  public HomeDetailFragment_MembersInjector(f_2<AvatarRenderer> avatarRendererProvider,
      f_2<ColorProvider> colorProvider, f_2<PopupAlertManager> alertManagerProvider,
      f_2<CallManager> callManagerProvider,
      f_2<SpaceManager> spaceStateHandlerProvider,
      f_2<VectorLocale2> vectorLocaleProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static b_2<HomeDetailFragment> create(
      f_2<AvatarRenderer> avatarRendererProvider, f_2<ColorProvider> colorProvider,
      f_2<PopupAlertManager> alertManagerProvider,
      f_2<CallManager> callManagerProvider,
      f_2<SpaceManager> spaceStateHandlerProvider,
      f_2<VectorLocale2> vectorLocaleProvider) {
    return new HomeDetailFragment_MembersInjector(avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, spaceStateHandlerProvider, vectorLocaleProvider);
  }

  /**
   * Passes each javax.inject.Provider through g_2.a to get the f_2 type that the constructor
   * takes.
   */
  public static b_2<HomeDetailFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider, Provider<CallManager> callManagerProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<VectorLocale2> vectorLocaleProvider) {
    return new HomeDetailFragment_MembersInjector(g_2.a(avatarRendererProvider), g_2.a(colorProvider), g_2.a(alertManagerProvider), g_2.a(callManagerProvider), g_2.a(spaceStateHandlerProvider), g_2.a(vectorLocaleProvider));
  }

  /**
   * Fields are set one after another, in declaration order. If a get() throws, the fields already
   * set keep their values and the rest stay unset. A null from get() is stored as is.
   */
  @Override
  public void injectMembers(HomeDetailFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static void injectAvatarRenderer(HomeDetailFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectColorProvider(HomeDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectAlertManager(HomeDetailFragment instance,
      PopupAlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectCallManager(HomeDetailFragment instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  /**
   * Takes a SpaceManager, although the field is named spaceStateHandler.
   */
  public static void injectSpaceStateHandler(HomeDetailFragment instance,
      SpaceManager spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  public static void injectVectorLocale(HomeDetailFragment instance, VectorLocale2 vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
