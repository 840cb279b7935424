package io.valleria.app.features.autocomplete.command;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder for building {@link AutocompleteCommandItem}.
 */
public interface AutocompleteCommandItemBuilder {
  /**
   * @param id Model ID
   */
  AutocompleteCommandItemBuilder id(long id);

  /**
   * @param id Model ID
   */
  AutocompleteCommandItemBuilder id(long id, long id2);

  /**
   * @param key Key used for generating an ID for this model
   */
  AutocompleteCommandItemBuilder id(CharSequence key);

  /**
   * @param key Key used for generating an ID for this model
   * @param id Number to incorporate into the generated ID hash
   */
  AutocompleteCommandItemBuilder id(CharSequence key, long id);

  /**
   * @param key Key used for generating an ID for this model
   * @param others Other objects to incorporate into the generated ID hash
   */
  AutocompleteCommandItemBuilder id(CharSequence key, CharSequence... others);

  /**
   * @param others Numbers used for generating an ID for this model
   */
  AutocompleteCommandItemBuilder id(Number... others);

  /**
   * Set a layout that will be used both to create new views for this model and to match with models to bind data to existing views
   */
  AutocompleteCommandItemBuilder layout(int layoutRes);

  /**
   * Set a click listener that will be set on every created view for this model
   */
  AutocompleteCommandItemBuilder clickListener(Function1 clickListener);

  /**
   * @param onModelBound A listener that will be called when a model is bound to a view.
   */
  AutocompleteCommandItemBuilder onBind(OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBound);

  /**
   * @param onModelUnbound A listener that will be called when a model is unbound from a view.
   */
  AutocompleteCommandItemBuilder onUnbind(OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnbound);

  /**
   * @param onVisibilityStateChanged A listener that will be called when a model's visibility state changes.
   */
  AutocompleteCommandItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onVisibilityStateChanged);

  AutocompleteCommandItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onVisibilityChanged);

  /**
   * Each setter returns the builder so calls can be chained. Set all values before the model is
   * added to a controller, because the model checks for changes made after that point.
   */
  AutocompleteCommandItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * The name, parameters and description are plain strings. Null is allowed, and reset restores
   * null.
   */
  AutocompleteCommandItemBuilder name(String name);

  AutocompleteCommandItemBuilder parameters(String parameters);

  AutocompleteCommandItemBuilder description(String description);

  /**
   * The matrix item is part of model equality, so giving a different item makes the row rebind.
   */
  AutocompleteCommandItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * Both flags go back to false on reset.
   */
  AutocompleteCommandItemBuilder showAvatar(boolean showAvatar);

  AutocompleteCommandItemBuilder localCommand(boolean localCommand);

  /**
   * Add a modification to the spanSize.
   */
  AutocompleteCommandItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
