package io.valleria.app.features.call;

/**
 * Entry point that injects the dependencies of a {@link CallControlsBottomSheet}.
 */
public interface CallControlsBottomSheet_GeneratedInjector {
  /**
   * Hilt_CallControlsBottomSheet.inject calls this with itself, at most once per instance.
   */
  void injectCallControlsBottomSheet(CallControlsBottomSheet callControlsBottomSheet);
}
