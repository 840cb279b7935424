/*
 * Injection entry point that inject() reaches by casting the service's component to this type.
 */
package io.valleria.app.features.call.webrtc;

public interface ScreenCaptureAndroidService_GeneratedInjector {
  void injectScreenCaptureAndroidService(ScreenCaptureAndroidService screenCaptureAndroidService);
}
