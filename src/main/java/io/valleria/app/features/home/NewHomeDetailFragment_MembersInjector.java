/*
 * Fills eight fields of an existing NewHomeDetailFragment, from vectorLocale to permalinkHandler.
 * injectMembers asks each stored provider for a value in declaration order and passes it to a
 * matching static setter, which writes straight into the fragment's field. The setters are public
 * and static, so one field can be set alone. The two create overloads differ only in whether
 * javax.inject providers are first adapted to dagger Provider. Values are fetched on each call, so
 * injecting a second fragment asks every provider again.
 */
package io.valleria.app.features.home;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.core.settings.VectorLocale2;

import io.valleria.core.resources.ColorProvider;

public final class NewHomeDetailFragment_MembersInjector implements MembersInjector<NewHomeDetailFragment> {
  /**
   * All eight providers are final and set only by the constructor. The class keeps no other state,
   * so one injector can serve many fragments.
   */
  private final Provider<VectorLocale2> vectorLocaleProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<io.valleria.app.features.call.CallManager> callManagerProvider;

  private final Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider;

  /**
   * Like every other dependency here, DiscoverBridge is read from its provider only during
   * injectMembers, not when the injector is built.
   */
  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  /**
   * Both create overloads pass their arguments through in this same order. All eight provider
   * types differ, so passing two of them in the wrong order fails to compile rather than slipping
   * through.
   */
  public NewHomeDetailFragment_MembersInjector(Provider<VectorLocale2> vectorLocaleProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<io.valleria.app.features.call.CallManager> callManagerProvider,
      Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
  }

  /**
   * Each provider's get runs just before its setter. If one throws, the fields earlier in the
   * order are already set and the rest keep their previous values.
   */
  public void injectMembers(NewHomeDetailFragment instance) {
    injectVectorLocale(instance, vectorLocaleProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted, so the fields hold only dagger Provider.
   */
  public static MembersInjector<NewHomeDetailFragment> create(
      javax.inject.Provider<VectorLocale2> vectorLocaleProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<PopupAlertManager> alertManagerProvider,
      javax.inject.Provider<io.valleria.app.features.call.CallManager> callManagerProvider,
      javax.inject.Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
      javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new NewHomeDetailFragment_MembersInjector(Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(alertManagerProvider), Providers.asDaggerProvider(callManagerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(permalinkHandlerProvider));
  }

  /**
   * dagger Provider overload that stores its arguments unchanged.
   */
  public static MembersInjector<NewHomeDetailFragment> create(
      Provider<VectorLocale2> vectorLocaleProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<io.valleria.app.features.call.CallManager> callManagerProvider,
      Provider<io.valleria.core.resources.BuildMeta> buildMetaProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new NewHomeDetailFragment_MembersInjector(vectorLocaleProvider, avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, buildMetaProvider, discoverBridgeProvider, permalinkHandlerProvider);
  }

  /**
   * Direct assignment with no check: null is stored as given, and a later call replaces the
   * earlier value.
   */
  public static void injectVectorLocale(NewHomeDetailFragment instance,
      VectorLocale2 vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  public static void injectAvatarRenderer(NewHomeDetailFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectColorProvider(NewHomeDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectAlertManager(NewHomeDetailFragment instance,
      PopupAlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  /**
   * Same io.valleria.app.features.call.CallManager type that HomeDetailViewModel receives as webRtcCallManager.
   */
  public static void injectCallManager(NewHomeDetailFragment instance,
      io.valleria.app.features.call.CallManager callManager) {
    instance.callManager = callManager;
  }

  /**
   * BuildMeta is also injected into HomeDrawerFragment and NotificationHomeFragment by their own
   * injectors, each through a separate provider argument.
   */
  public static void injectBuildMeta(NewHomeDetailFragment instance, io.valleria.core.resources.BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectDiscoverBridge(NewHomeDetailFragment instance,
      DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

  public static void injectPermalinkHandler(NewHomeDetailFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }
}
