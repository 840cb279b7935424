/*
 * Declares the one injection method that the bottom sheet's component exposes.
 */
package io.valleria.app.features.settings.devices.v2.filter;

public interface DeviceManagerFilterBottomSheet_GeneratedInjector {
  void injectDeviceManagerFilterBottomSheet(DeviceManagerFilterBottomSheet deviceManagerFilterBottomSheet);
}
