package io.valleria.app.features.share;

import provider.Provider2;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.core.imagerender.ImageContentRenderer;

import javax.inject.Provider;

import injection.MembersInjector;

import app.share2.IntentShareDispatcher;

/**
 * Fills four fragment fields by direct assignment. Each field must stay non-private and reachable
 * from this package.
 */
public final class IncomingShareFragment_MembersInjector implements MembersInjector<IncomingShareFragment> {
  private final Provider2<IncomingShareController> incomingShareControllerProvider;

  /**
   * Supplies IntentShareDispatcher values, which land in the field named shareIntentHandler.
   */
  private final Provider2<IntentShareDispatcher> shareIntentHandlerProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<ImageContentRenderer> imageContentRendererProvider;

  public IncomingShareFragment_MembersInjector(
      Provider2<IncomingShareController> incomingShareControllerProvider,
      Provider2<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ImageContentRenderer> imageContentRendererProvider) {
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  public static MembersInjector<IncomingShareFragment> create(
      Provider2<IncomingShareController> incomingShareControllerProvider,
      Provider2<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ImageContentRenderer> imageContentRendererProvider) {
    return new IncomingShareFragment_MembersInjector(incomingShareControllerProvider, shareIntentHandlerProvider, avatarRendererProvider, imageContentRendererProvider);
  }

  public static MembersInjector<IncomingShareFragment> create(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new IncomingShareFragment_MembersInjector(ProviderAdapter.adapt(incomingShareControllerProvider),
        ProviderAdapter.adapt(shareIntentHandlerProvider), ProviderAdapter.adapt(avatarRendererProvider),
        ProviderAdapter.adapt(imageContentRendererProvider));
  }

  /**
   * Every call pulls a value from each provider again. The fields are set in the listed order.
   */
  @Override
  public void injectMembers(IncomingShareFragment instance) {
    // If a provider throws, the fields set before it stay assigned and the later ones remain
    // unset.
    injectIncomingShareController(instance, incomingShareControllerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
  }

  /**
   * The static setters let single fields be assigned without an injector. Values are stored as
   * given.
   */
  public static void injectIncomingShareController(IncomingShareFragment instance,
      IncomingShareController incomingShareController) {
    instance.incomingShareController = incomingShareController;
  }

  public static void injectShareIntentHandler(IncomingShareFragment instance,
      IntentShareDispatcher shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectAvatarRenderer(IncomingShareFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectImageContentRenderer(IncomingShareFragment instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
