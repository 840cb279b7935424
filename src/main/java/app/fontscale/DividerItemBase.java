/*
 * Base for the divider model, fixing its layout and empty holder type.
 */
package app.fontscale;

import io.valleria.app.LayoutIds;

public abstract class DividerItemBase extends BindableModel<DividerItemBase.DividerItemHolder> {
  /**
   * Supplies the divider layout id to the inherited constructor.
   */
  public DividerItemBase() {
    super(LayoutIds.dividerItem);
  }

  /**
   * Empty, since a divider binds no data.
   */
  public static final class DividerItemHolder extends EpoxyHolder {
  }
}
