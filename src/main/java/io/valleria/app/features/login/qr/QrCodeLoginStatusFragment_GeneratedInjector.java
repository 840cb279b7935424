/*
 * Hilt_QrCodeLoginStatusFragment casts its component to this type to inject the fragment.
 */
package io.valleria.app.features.login.qr;

public interface QrCodeLoginStatusFragment_GeneratedInjector {
  void injectQrCodeLoginStatusFragment(QrCodeLoginStatusFragment qrCodeLoginStatusFragment);
}
