/*
 * Hook that Hilt_DeviceListFragment.inject calls, through the component, to fill the members of a
 * DeviceListFragment.
 */
package io.valleria.app.features.roommemberprofile.devices;

public interface DeviceListFragment_GeneratedInjector {
  void injectDeviceListFragment(DeviceListFragment deviceListFragment);
}
