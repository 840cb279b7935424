/*
 * Hilt_QrCodeLoginInstructionsFragment casts its component to this type to inject the fragment.
 */
package io.valleria.app.features.login.qr;

public interface QrCodeLoginInstructionsFragment_GeneratedInjector {
  void injectQrCodeLoginInstructionsFragment(
      QrCodeLoginInstructionsFragment qrCodeLoginInstructionsFragment);
}
