/*
 * Hilt_QrCodeLoginActivity casts its component to this type to inject the activity.
 */
package io.valleria.app.features.login.qr;

public interface QrCodeLoginActivity_GeneratedInjector {
  void injectQrCodeLoginActivity(QrCodeLoginActivity qrCodeLoginActivity);
}
