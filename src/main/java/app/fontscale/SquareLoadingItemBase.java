/*
 * Abstract model base that passes the squareLoadingItem layout id to BindableModel and declares an
 * empty holder.
 */
package app.fontscale;

public abstract class SquareLoadingItemBase extends BindableModel {

  public SquareLoadingItemBase() {
    super(io.valleria.app.LayoutIds.squareLoadingItem);
  }

  public static final class SquareLoadingItemHolder extends EpoxyHolder {}
}
