package io.valleria.app.features.crypto.verification;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import android.content.Context;

import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an IncomingVerificationRequestHandler from five providers. Four are resolved on each
 * get(); the avatar renderer is handed over as an unresolved provider.
 */
public final class IncomingVerificationRequestHandler_Factory implements Factory<IncomingVerificationRequestHandler> {
  private final Provider2<Context> contextProvider;

  private final Provider2 avatarRendererProvider;

  private final Provider2<PopupAlertManager> popupAlertManagerProvider;

  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<Clock> clockProvider;

  public IncomingVerificationRequestHandler_Factory(Provider2<Context> contextProvider,
      Provider2 avatarRendererProvider,
      Provider2<PopupAlertManager> popupAlertManagerProvider,
      Provider2<CoroutineScope> coroutineScopeProvider, Provider2<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IncomingVerificationRequestHandler get() {
    // Each call resolves the providers again, so this factory never caches one handler.
    // avatarRendererProvider goes through without get() because newInstance takes a Provider
    // there.
    return newInstance(contextProvider.get(), avatarRendererProvider, popupAlertManagerProvider.get(), coroutineScopeProvider.get(), clockProvider.get());
  }

  /**
   * Entry point for plain javax.inject providers. Each one is adapted to Provider2 so both create
   * overloads build the same factory.
   */
  public static IncomingVerificationRequestHandler_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider<PopupAlertManager> popupAlertManagerProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Clock> clockProvider) {
    return new IncomingVerificationRequestHandler_Factory(ProviderAdapter.adapt(contextProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(popupAlertManagerProvider), ProviderAdapter.adapt(coroutineScopeProvider), ProviderAdapter.adapt(clockProvider));
  }

  public static IncomingVerificationRequestHandler_Factory create(
      Provider2<Context> contextProvider,
      Provider2 avatarRendererProvider,
      Provider2<PopupAlertManager> popupAlertManagerProvider,
      Provider2<CoroutineScope> coroutineScopeProvider, Provider2<Clock> clockProvider) {
    return new IncomingVerificationRequestHandler_Factory(contextProvider, avatarRendererProvider, popupAlertManagerProvider, coroutineScopeProvider, clockProvider);
  }

  /**
   * Builds the handler directly from ready values, with no provider lookup except the avatar
   * renderer, which stays a Provider.
   */
  public static IncomingVerificationRequestHandler newInstance(Context context,
      Provider avatarRenderer, PopupAlertManager popupAlertManager,
      CoroutineScope coroutineScope, Clock clock) {
    return new IncomingVerificationRequestHandler(context, avatarRenderer, popupAlertManager, coroutineScope, clock);
  }
}
