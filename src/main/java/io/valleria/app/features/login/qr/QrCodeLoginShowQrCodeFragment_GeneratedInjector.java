/*
 * Hilt_QrCodeLoginShowQrCodeFragment casts its component to this type to inject the fragment.
 */
package io.valleria.app.features.login.qr;

public interface QrCodeLoginShowQrCodeFragment_GeneratedInjector {
  void injectQrCodeLoginShowQrCodeFragment(
      QrCodeLoginShowQrCodeFragment qrCodeLoginShowQrCodeFragment);
}
