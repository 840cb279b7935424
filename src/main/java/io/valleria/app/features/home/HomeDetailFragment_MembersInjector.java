/*
 * Fills six members of a HomeDetailFragment from six providers when injectMembers is called. The
 * constructor and both create methods only store providers, and the javax.inject overload converts
 * each one with Providers.asDaggerProvider first. Each provider's get runs once per injectMembers
 * call. The resolved values are written straight into the fragment's fields by the static inject
 * methods, in a fixed order.
 */
package io.valleria.app.features.home;

import io.valleria.app.features.call.CallManager;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.SpaceManager;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.core.settings.VectorLocale2;

import io.valleria.core.resources.ColorProvider;

public final class HomeDetailFragment_MembersInjector implements MembersInjector<HomeDetailFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Despite the name, this field is itself a Provider of ColorProvider. injectMembers calls get on
   * it and stores the resulting ColorProvider in the fragment's colorProvider field.
   */
  private final Provider<ColorProvider> colorProvider;

  /**
   * Supplies the PopupAlertManager that ends up in the fragment's field named alertManager.
   */
  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<CallManager> callManagerProvider;

  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<VectorLocale2> vectorLocaleProvider;

  /**
   * No argument is checked. A null provider causes a NullPointerException only when injectMembers
   * reaches it, after the earlier members have been set.
   */
  public HomeDetailFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<PopupAlertManager> alertManagerProvider,
      Provider<CallManager> callManagerProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<VectorLocale2> vectorLocaleProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  /**
   * Passes the six arguments in constructor order. Each has a different type argument, so a
   * swapped pair fails to compile.
   */
  public static MembersInjector<HomeDetailFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<CallManager> callManagerProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<VectorLocale2> vectorLocaleProvider) {
    return new HomeDetailFragment_MembersInjector(avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, spaceStateHandlerProvider, vectorLocaleProvider);
  }

  /**
   * Passes each javax.inject.Provider through Providers.asDaggerProvider to get the dagger Provider type that the constructor
   * takes.
   */
  public static MembersInjector<HomeDetailFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<PopupAlertManager> alertManagerProvider, javax.inject.Provider<CallManager> callManagerProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<VectorLocale2> vectorLocaleProvider) {
    return new HomeDetailFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(alertManagerProvider), Providers.asDaggerProvider(callManagerProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  /**
   * The six calls run in order. If one get throws, the members before it stay set and the later
   * ones keep their previous values.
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

  /**
   * Each static setter here does a single field assignment with no null check, and calling one
   * again overwrites the earlier value. The fragment's fields must be non-private for this class
   * to write them.
   */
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

  public static void injectSpaceStateHandler(HomeDetailFragment instance,
      SpaceManager spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  /**
   * Last step of injectMembers. Once it returns, all six members have been set.
   */
  public static void injectVectorLocale(HomeDetailFragment instance, VectorLocale2 vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
