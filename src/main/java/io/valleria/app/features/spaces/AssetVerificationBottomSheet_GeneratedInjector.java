package io.valleria.app.features.spaces;

/**
 * Injection entry point implemented by the Hilt component for {@link AssetVerificationBottomSheet}.
 */
public interface AssetVerificationBottomSheet_GeneratedInjector {
  /**
   * Sets the sheet's fields. Hilt_AssetVerificationBottomSheet.inject calls it once per instance.
   */
  void injectAssetVerificationBottomSheet(AssetVerificationBottomSheet sheet);
}
