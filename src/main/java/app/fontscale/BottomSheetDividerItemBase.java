/*
 * Base for the bottom-sheet divider model, fixing its layout and its empty holder type.
 */
package app.fontscale;

import io.valleria.app.LayoutIds;

public abstract class BottomSheetDividerItemBase extends BindableModel<BottomSheetDividerItemBase.BottomSheetDividerItemHolder> {
  /**
   * Passes the bottom-sheet divider layout id to the inherited constructor; the layout can still
   * be changed later through layout(int).
   */
  public BottomSheetDividerItemBase() {
    super(LayoutIds.bottomSheetDividerItem);
  }

  /**
   * Holds no fields, since the divider shows no data.
   */
  public static final class BottomSheetDividerItemHolder extends EpoxyHolder {
  }
}
