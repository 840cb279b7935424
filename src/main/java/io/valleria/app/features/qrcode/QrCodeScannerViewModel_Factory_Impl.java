package io.valleria.app.features.qrcode;

import Fi.d_2;
import Fi.f_2;

import io.valleria.core.base.BaseViewState;

import javax.inject.Provider;

/**
 * Adapts the delegate to QrCodeScannerViewModel.Factory, passing the caller's initial state
 * through unchanged.
 */
public final class QrCodeScannerViewModel_Factory_Impl implements QrCodeScannerViewModel.Factory {
  private final QrCodeScannerViewModel_Factory delegateFactory;

  public QrCodeScannerViewModel_Factory_Impl(QrCodeScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeScannerViewModel create(BaseViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap the same kind of instance and differ only in their declared return type.
   */
  public static Provider create(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return d_2.a(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return d_2.a(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }
}
