/*
 * Adapts a delegate factory to the QrCodeLoginViewModel.Factory interface. create(initialState)
 * passes the caller's starting state through to delegateFactory.get. The two static methods wrap a
 * single adapter in a Dagger InstanceFactory, so every lookup through the returned provider yields
 * that same Factory object.
 */
package io.valleria.app.features.login.qr;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class QrCodeLoginViewModel_Factory_Impl implements QrCodeLoginViewModel.Factory {
  private final QrCodeLoginViewModel_Factory delegateFactory;

  public QrCodeLoginViewModel_Factory_Impl(QrCodeLoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeLoginViewModel create(QrCodeLoginViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<QrCodeLoginViewModel.Factory> create(
      QrCodeLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeLoginViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create above, but returns it typed as Dagger's own Provider instead
   * of javax.inject.Provider.
   */
  public static Provider<QrCodeLoginViewModel.Factory> createFactoryProvider(
      QrCodeLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeLoginViewModel_Factory_Impl(delegateFactory));
  }
}
