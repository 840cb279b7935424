/*
 * Component entry point that injects the fields of a VectorUnifiedPushMessagingReceiver.
 */
package io.valleria.core.push;

public interface ReceiverInjector {
  void inject(VectorUnifiedPushMessagingReceiver notificationReceiver);
}
