package io.valleria.app.features.autocomplete.command;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder for building {@link AutocompleteGroupItem}.
 */
public interface AutocompleteGroupItemBuilder {
  /**
   * @param id Model ID
   */
  AutocompleteGroupItemBuilder id(long id);

  /**
   * @param id Model ID
   */
  AutocompleteGroupItemBuilder id(long id, long id2);

  /**
   * @param key Key used for generating an ID for this model
   */
  AutocompleteGroupItemBuilder id(CharSequence key);

  /**
   * @param key Key used for generating an ID for this model
   * @param id Number to incorporate into the generated ID hash
   */
  AutocompleteGroupItemBuilder id(CharSequence key, long id);

  /**
   * @param key Key used for generating an ID for this model
   * @param others Other objects to incorporate into the generated ID hash
   */
  AutocompleteGroupItemBuilder id(CharSequence key, CharSequence... others);

  /**
   * @param others Numbers used for generating an ID for this model
   */
  AutocompleteGroupItemBuilder id(Number... others);

  /**
   * Set a layout that will be used both to create new views for this model and to match with models to bind data to existing views
   */
  AutocompleteGroupItemBuilder layout(int layoutRes);

  /**
   * @param onModelBound A listener that will be called when a model is bound to a view.
   */
  AutocompleteGroupItemBuilder onBind(OnModelBoundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onModelBound);

  /**
   * @param onModelUnbound A listener that will be called when a model is unbound from a view.
   */
  AutocompleteGroupItemBuilder onUnbind(OnModelUnboundListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onModelUnbound);

  /**
   * @param onVisibilityStateChanged A listener that will be called when a model's visibility state changes.
   */
  AutocompleteGroupItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onVisibilityStateChanged);

  /**
   * Unlike the command item builder, this builder has no setters for a click listener, name,
   * parameters or description.
   */
  AutocompleteGroupItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteGroupItem_, AutocompleteGroupItem.Holder> onVisibilityChanged);

  /**
   * Setters return the builder for chaining. Set values before the model is added to a controller,
   * because changes after that are reported.
   */
  AutocompleteGroupItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * The local-command flag and the matrix item are the only content properties.
   */
  AutocompleteGroupItemBuilder localCommand(boolean localCommand);

  AutocompleteGroupItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * Add a modification to the spanSize.
   */
  AutocompleteGroupItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
