package app.epoxy.items;

import io.valleria.app.AppResourceIds;

import modelbase.BaseHolder;
import modelbase.BaseModel;

/**
 * Model with no fields of its own. Its layout is always AppResourceIds.genericLoaderItemLayout.
 */
public abstract class GenericLoaderItemBase extends BaseModel<GenericLoaderItemBase.GenericLoaderHolder> {
  public GenericLoaderItemBase() {
    super(AppResourceIds.genericLoaderItemLayout);
  }

  /**
   * Adds nothing to BaseHolder.
   */
  public static final class GenericLoaderHolder extends BaseHolder {
  }
}
