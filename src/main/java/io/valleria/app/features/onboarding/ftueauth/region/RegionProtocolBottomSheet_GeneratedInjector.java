package io.valleria.app.features.onboarding.ftueauth.region;

/**
 * Component entry point that fills RegionProtocolBottomSheet's injected fields.
 */
public interface RegionProtocolBottomSheet_GeneratedInjector {
  void injectRegionProtocolBottomSheet(RegionProtocolBottomSheet regionProtocolBottomSheet);
}
