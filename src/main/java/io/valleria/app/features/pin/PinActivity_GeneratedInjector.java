/*
 * Declares the hook through which the activity component injects PinActivity.
 */
package io.valleria.app.features.pin;

public interface PinActivity_GeneratedInjector {
  void injectPinActivity(PinActivity view);
}
