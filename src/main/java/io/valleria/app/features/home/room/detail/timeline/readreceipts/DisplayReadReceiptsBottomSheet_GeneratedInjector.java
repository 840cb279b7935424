package io.valleria.app.features.home.room.detail.timeline.readreceipts;

/** Generated entry point to allow Hilt injecting into fragments. */
public interface DisplayReadReceiptsBottomSheet_GeneratedInjector {
  /**
   * Called once per sheet instance to fill its injected fields.
   */
  void injectDisplayReadReceiptsBottomSheet(
      DisplayReadReceiptsBottomSheet displayReadReceiptsBottomSheet);
}
