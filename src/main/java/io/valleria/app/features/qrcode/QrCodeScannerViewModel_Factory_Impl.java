/*
 * Adapts QrCodeScannerViewModel_Factory to the QrCodeScannerViewModel.Factory interface: callers
 * pass an initial state, and the delegate builds the view model. The two static methods wrap a new
 * adapter in an InstanceFactory. One returns it typed as a javax.inject provider, and the other as
 * a Dagger provider.
 */
package io.valleria.app.features.qrcode;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.valleria.core.base.BaseViewState;

public final class QrCodeScannerViewModel_Factory_Impl implements QrCodeScannerViewModel.Factory {
  private final QrCodeScannerViewModel_Factory delegateFactory;

  public QrCodeScannerViewModel_Factory_Impl(QrCodeScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeScannerViewModel create(BaseViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider create(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }
}
