/*
 * Declares the hook through which the fragment component injects PinFragment.
 */
package io.valleria.app.features.pin;

public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment view);
}
