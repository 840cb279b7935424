/*
 * Component entry point that FcmServiceBase casts its generated component to in order to inject
 * the service.
 */
package io.valleria.fcm;

public interface FcmServiceInjector {
  void inject(VectorFirebaseMessagingService fcmService);
}
