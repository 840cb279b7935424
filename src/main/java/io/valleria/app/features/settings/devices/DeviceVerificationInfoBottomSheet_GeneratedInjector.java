/*
 * Declares the hook a Dagger component uses to inject fields into a
 * DeviceVerificationInfoBottomSheet.
 */
package io.valleria.app.features.settings.devices;

public interface DeviceVerificationInfoBottomSheet_GeneratedInjector {
  void injectDeviceVerificationInfoBottomSheet(DeviceVerificationInfoBottomSheet deviceVerificationInfoBottomSheet);
}
