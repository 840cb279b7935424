/*
 * Hook that Hilt_DeviceListBottomSheet.inject calls, through the component, to inject a
 * DeviceListBottomSheet.
 */
package io.valleria.app.features.roommemberprofile.devices;

public interface DeviceListBottomSheet_GeneratedInjector {
  void injectDeviceListBottomSheet(DeviceListBottomSheet deviceListBottomSheet);
}
