package io.valleria.app.features.autocomplete;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link AutocompleteMatrixItem}.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public interface AutocompleteMatrixItemBuilder {
  /**
   * Specify a custom id for this model.
   */
  AutocompleteMatrixItemBuilder id(long id);

  /**
   * Specify a custom id for this model, combined from two longs.
   */
  AutocompleteMatrixItemBuilder id(long id1, long id2);

  /**
   * Specify a custom id for this model.
   */
  AutocompleteMatrixItemBuilder id(CharSequence key);

  /**
   * Specify a custom id for this model, combined from a string and a long.
   */
  AutocompleteMatrixItemBuilder id(CharSequence key, long id);

  /**
   * Specify a custom id for this model, combined from several strings.
   */
  AutocompleteMatrixItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Specify a custom id for this model, combined from the given numbers.
   */
  AutocompleteMatrixItemBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  AutocompleteMatrixItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * A listener that will be called when this model is bound to a view.
   */
  AutocompleteMatrixItemBuilder onBind(OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

  /**
   * A listener that will be called when this model is unbound from a view.
   */
  AutocompleteMatrixItemBuilder onUnbind(OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

  /**
   * A listener that will be called when the visibility state of the bound view changes.
   */
  AutocompleteMatrixItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

  /**
   * Accepts a listener for visibility changes of the bound view.
   */
  AutocompleteMatrixItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

  // Passed to the base model as is. A null callback is accepted.
  AutocompleteMatrixItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Compared through equals and hashCode like the item, and cleared to null by reset.
  AutocompleteMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  // The item is compared with equals, so a changed item makes the model differ. Two null items
  // compare equal.
  AutocompleteMatrixItemBuilder matrixItem(MatrixItem item);

  // Part of equals and toString. Two null values compare equal.
  AutocompleteMatrixItemBuilder subName(String subName);

  // Only whether a listener is set counts toward equals and hashCode. Replacing one non-null
  // listener with another therefore leaves the model equal. It is left out of toString, and reset
  // sets it to null.
  AutocompleteMatrixItemBuilder clickListener(Function1<? super MatrixItem, Unit> clickListener);
}
