/*
 * Base of the loader list model. Its only constructor passes
 * AppResourceIds.genericLoaderItemLayout to BindableModel, and its nested holder is the type
 * GenericLoaderItem creates.
 */
package app.epoxy.items;

import io.valleria.app.AppResourceIds;

import app.fontscale.BindableModel;
import app.fontscale.EpoxyHolder;

public abstract class GenericLoaderItemBase extends BindableModel<GenericLoaderItemBase.GenericLoaderHolder> {
  public GenericLoaderItemBase() {
    super(AppResourceIds.genericLoaderItemLayout);
  }

  /**
   * Adds nothing to EpoxyHolder.
   */
  public static final class GenericLoaderHolder extends EpoxyHolder {
  }
}
