/*
 * Injection entry point that Hilt_CallDialPadBottomSheet reaches through its component cast.
 */
package io.valleria.app.features.call.dialpad;

public interface CallDialPadBottomSheet_GeneratedInjector {
  void injectCallDialPadBottomSheet(CallDialPadBottomSheet callDialPadBottomSheet);
}
