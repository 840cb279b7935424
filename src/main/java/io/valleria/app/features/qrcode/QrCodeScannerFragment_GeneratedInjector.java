/*
 * Declares the call through which a component injects QrCodeScannerFragment.
 */
package io.valleria.app.features.qrcode;

public interface QrCodeScannerFragment_GeneratedInjector {
  void injectQrCodeScannerFragment(QrCodeScannerFragment fragment);
}
