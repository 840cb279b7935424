/*
 * Hook that Hilt_DeviceTrustInfoActionFragment.inject calls, through the component, to fill a
 * DeviceTrustInfoActionFragment.
 */
package io.valleria.app.features.roommemberprofile.devices;

public interface DeviceTrustInfoActionFragment_GeneratedInjector {
  void injectDeviceTrustInfoActionFragment(
      DeviceTrustInfoActionFragment deviceTrustInfoActionFragment);
}
