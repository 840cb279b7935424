package io.valleria.app.features.home;

import injection.Provider2;
import injection.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.permalink.PermalinkHandler;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.core.settings.VectorLocale2;

import javax.inject.Provider;

import resources.ColorProvider;

import injector.MembersInjector;

/**
 * Assigns eight fields on a NewHomeDetailFragment that already exists. Direct field writes require
 * each field to stay non-private and reachable from this package.
 */
public final class NewHomeDetailFragment_MembersInjector implements MembersInjector<NewHomeDetailFragment> {
  private final Provider2<VectorLocale2> vectorLocaleProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<PopupAlertManager> alertManagerProvider;

  private final Provider2<call.CallManager> callManagerProvider;

  private final Provider2<resources.BuildMeta> buildMetaProvider;

  private final Provider2<DiscoverBridge> discoverBridgeProvider;

  private final Provider2<PermalinkHandler> permalinkHandlerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public NewHomeDetailFragment_MembersInjector(Provider2<VectorLocale2> vectorLocaleProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ColorProvider> colorProvider,
      Provider2<PopupAlertManager> alertManagerProvider,
      Provider2<call.CallManager> callManagerProvider,
      Provider2<resources.BuildMeta> buildMetaProvider,
      Provider2<DiscoverBridge> discoverBridgeProvider,
      Provider2<PermalinkHandler> permalinkHandlerProvider) {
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
   * Each call resolves every provider once, in declaration order. Injecting the same fragment
   * again replaces all eight fields with freshly resolved values. ColorProvider and BuildMeta are
   * also injected into NotificationHomeFragment, and whether both fragments get the same objects
   * depends on provider scope.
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
   * Overload for javax.inject providers. Each one is adapted, so the fields hold only Provider2.
   */
  public static MembersInjector<NewHomeDetailFragment> create(
      Provider<VectorLocale2> vectorLocaleProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<call.CallManager> callManagerProvider,
      Provider<resources.BuildMeta> buildMetaProvider,
      Provider<DiscoverBridge> discoverBridgeProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new NewHomeDetailFragment_MembersInjector(ProviderAdapter.adapt(vectorLocaleProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(alertManagerProvider), ProviderAdapter.adapt(callManagerProvider), ProviderAdapter.adapt(buildMetaProvider), ProviderAdapter.adapt(discoverBridgeProvider), ProviderAdapter.adapt(permalinkHandlerProvider));
  }

  /**
   * Provider2 overload that stores its arguments unchanged.
   */
  public static MembersInjector<NewHomeDetailFragment> create(
      Provider2<VectorLocale2> vectorLocaleProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ColorProvider> colorProvider,
      Provider2<PopupAlertManager> alertManagerProvider,
      Provider2<call.CallManager> callManagerProvider,
      Provider2<resources.BuildMeta> buildMetaProvider,
      Provider2<DiscoverBridge> discoverBridgeProvider,
      Provider2<PermalinkHandler> permalinkHandlerProvider) {
    return new NewHomeDetailFragment_MembersInjector(vectorLocaleProvider, avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, buildMetaProvider, discoverBridgeProvider, permalinkHandlerProvider);
  }

  /**
   * Each static setter assigns one field and can be called on its own, without running the full
   * injection.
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
   * Same call.CallManager type that HomeDetailViewModel receives as webRtcCallManager.
   */
  public static void injectCallManager(NewHomeDetailFragment instance,
      call.CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectBuildMeta(NewHomeDetailFragment instance, resources.BuildMeta buildMeta) {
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
