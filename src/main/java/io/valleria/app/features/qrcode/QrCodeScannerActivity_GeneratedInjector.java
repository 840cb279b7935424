/*
 * Declares the call through which a component injects QrCodeScannerActivity.
 */
package io.valleria.app.features.qrcode;

public interface QrCodeScannerActivity_GeneratedInjector {
  void injectQrCodeScannerActivity(QrCodeScannerActivity activity);
}
