/*
 * Fills the four injected fields of an IncomingShareFragment: controller, share handler, avatar
 * renderer and image renderer. Each injectMembers call takes one fresh value from every provider
 * and assigns them in that fixed order through the static setters. The setters can also be called
 * on their own with instances the caller already holds. The two create overloads differ only in
 * whether they accept Dagger or javax.inject providers.
 */
package io.valleria.app.features.share;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.imagerender.ImageContentRenderer;

import app.share2.IntentShareDispatcher;

public final class IncomingShareFragment_MembersInjector implements MembersInjector<IncomingShareFragment> {
  private final Provider<IncomingShareController> incomingShareControllerProvider;

  /**
   * Typed IntentShareDispatcher but stored under the shareIntentHandler name, which matches the
   * fragment field it fills.
   */
  private final Provider<IntentShareDispatcher> shareIntentHandlerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  /**
   * The constructor order of the four providers must match the order used by both create
   * overloads.
   */
  public IncomingShareFragment_MembersInjector(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  public static MembersInjector<IncomingShareFragment> create(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new IncomingShareFragment_MembersInjector(incomingShareControllerProvider, shareIntentHandlerProvider, avatarRendererProvider, imageContentRendererProvider);
  }

  /**
   * Each javax.inject provider is adapted on its own, and the result is the same injector as the
   * Dagger overload.
   */
  public static MembersInjector<IncomingShareFragment> create(
      javax.inject.Provider<IncomingShareController> incomingShareControllerProvider,
      javax.inject.Provider<IntentShareDispatcher> shareIntentHandlerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new IncomingShareFragment_MembersInjector(Providers.asDaggerProvider(incomingShareControllerProvider),
        Providers.asDaggerProvider(shareIntentHandlerProvider), Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(imageContentRendererProvider));
  }

  @Override
  public void injectMembers(IncomingShareFragment instance) {
    // The order is fixed: controller, share handler, avatar renderer, then image renderer. If one
    // provider throws, the fields set before it keep their new values and the rest are left
    // unchanged.
    injectIncomingShareController(instance, incomingShareControllerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
  }

  public static void injectIncomingShareController(IncomingShareFragment instance,
      IncomingShareController incomingShareController) {
    // A plain field write, so the fragment field must be visible in this package.
    instance.incomingShareController = incomingShareController;
  }

  public static void injectShareIntentHandler(IncomingShareFragment instance,
      IntentShareDispatcher shareIntentHandler) {
    // Assigns the IntentShareDispatcher to the fragment's shareIntentHandler field.
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectAvatarRenderer(IncomingShareFragment instance,
      AvatarRenderer avatarRenderer) {
    // Overwrites any avatarRenderer set earlier.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectImageContentRenderer(IncomingShareFragment instance,
      ImageContentRenderer imageContentRenderer) {
    // The last of the four setters that injectMembers calls.
    instance.imageContentRenderer = imageContentRenderer;
  }
}
