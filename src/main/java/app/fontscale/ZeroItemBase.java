/*
 * Base for the zero model, fixing its layout and empty holder type.
 */
package app.fontscale;

import io.valleria.app.LayoutIds;

public abstract class ZeroItemBase extends BindableModel<ZeroItemBase.ZeroItemHolder> {
  /**
   * Passes the zero-item layout id to the inherited constructor.
   */
  public ZeroItemBase() {
    super(LayoutIds.zeroItem);
  }

  /**
   * Empty, since this row binds no data.
   */
  public static final class ZeroItemHolder extends EpoxyHolder {
  }
}
