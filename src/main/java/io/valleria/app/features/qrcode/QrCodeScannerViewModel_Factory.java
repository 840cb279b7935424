/*
 * Creates QrCodeScannerViewModel from an initial state supplied by the caller. No other dependency
 * is needed, so create() returns one shared instance.
 */
package io.valleria.app.features.qrcode;

import io.valleria.core.base.BaseViewState;

public final class QrCodeScannerViewModel_Factory {
  public static QrCodeScannerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeScannerViewModel newInstance(BaseViewState initialState) {
    return new QrCodeScannerViewModel(initialState);
  }

  public QrCodeScannerViewModel get(BaseViewState initialState) {
    return newInstance(initialState);
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    static final QrCodeScannerViewModel_Factory INSTANCE = new QrCodeScannerViewModel_Factory();

    private InstanceHolder() {}
  }
}
