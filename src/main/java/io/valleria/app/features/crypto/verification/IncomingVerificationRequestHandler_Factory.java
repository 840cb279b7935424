/*
 * Builds IncomingVerificationRequestHandler instances for Dagger from five providers held in final
 * fields. Each get() call resolves the context, popup alert manager, coroutine scope and clock
 * providers at that moment. It hands them, together with the unresolved avatar renderer provider,
 * to newInstance, which calls the handler's constructor. Both create overloads end in the same
 * constructor; the javax.inject one first wraps each argument with Providers.asDaggerProvider.
 */
package io.valleria.app.features.crypto.verification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.lib.core.utils.timer.Clock;

import kotlinx.coroutines.CoroutineScope;

public final class IncomingVerificationRequestHandler_Factory implements Factory<IncomingVerificationRequestHandler> {
  private final Provider<Context> contextProvider;

  /**
   * Raw-typed, and unlike the other four fields it is never resolved here: get() passes the
   * provider object itself, so the handler obtains a renderer only when it calls get on it.
   */
  private final Provider avatarRendererProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Clock> clockProvider;

  public IncomingVerificationRequestHandler_Factory(Provider<Context> contextProvider,
      Provider avatarRendererProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IncomingVerificationRequestHandler get() {
    // Four dependencies are fetched anew on every call, so whether two handlers share an instance
    // depends on how those providers are scoped. A dagger Provider can be passed where newInstance
    // expects a javax.inject.Provider because the code compiles with that assignment.
    return newInstance(contextProvider.get(), avatarRendererProvider, popupAlertManagerProvider.get(), coroutineScopeProvider.get(), clockProvider.get());
  }

  /**
   * Entry point for plain javax.inject providers. Each one is adapted to dagger Provider so both create
   * overloads build the same factory.
   */
  public static IncomingVerificationRequestHandler_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider<PopupAlertManager> popupAlertManagerProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Clock> clockProvider) {
    return new IncomingVerificationRequestHandler_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(popupAlertManagerProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(clockProvider));
  }

  /**
   * Takes dagger providers as they are, with no wrapping.
   */
  public static IncomingVerificationRequestHandler_Factory create(
      Provider<Context> contextProvider,
      Provider avatarRendererProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider) {
    return new IncomingVerificationRequestHandler_Factory(contextProvider, avatarRendererProvider, popupAlertManagerProvider, coroutineScopeProvider, clockProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a handler without a factory;
   * avatarRenderer stays a provider here as well.
   */
  public static IncomingVerificationRequestHandler newInstance(Context context,
      javax.inject.Provider avatarRenderer, PopupAlertManager popupAlertManager,
      CoroutineScope coroutineScope, Clock clock) {
    return new IncomingVerificationRequestHandler(context, avatarRenderer, popupAlertManager, coroutineScope, clock);
  }
}
