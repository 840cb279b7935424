/*
 * Hook that Hilt_ChooseLiveDurationBottomSheet calls on its component to fill the sheet.
 */
package io.valleria.app.features.location.live.duration;

public interface ChooseLiveDurationBottomSheet_GeneratedInjector {
  void injectChooseLiveDurationBottomSheet(
      ChooseLiveDurationBottomSheet chooseLiveDurationBottomSheet);
}
