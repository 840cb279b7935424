package io.valleria.app.features.autocomplete;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link AutocompleteHeaderItem}.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public interface AutocompleteHeaderItemBuilder {
  /**
   * Specify a custom id for this model.
   */
  AutocompleteHeaderItemBuilder id(long id);

  /**
   * Specify a custom id for this model, combined from two longs.
   */
  AutocompleteHeaderItemBuilder id(long id1, long id2);

  /**
   * Specify a custom id for this model.
   */
  AutocompleteHeaderItemBuilder id(CharSequence key);

  /**
   * Specify a custom id for this model, combined from a string and a long.
   */
  AutocompleteHeaderItemBuilder id(CharSequence key, long id);

  /**
   * Specify a custom id for this model, combined from several strings.
   */
  AutocompleteHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Specify a custom id for this model, combined from the given numbers.
   */
  AutocompleteHeaderItemBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   */
  AutocompleteHeaderItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * A listener that will be called when this model is bound to a view.
   */
  AutocompleteHeaderItemBuilder onBind(OnModelBoundListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

  /**
   * A listener that will be called when this model is unbound from a view.
   */
  AutocompleteHeaderItemBuilder onUnbind(OnModelUnboundListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

  /**
   * A listener that will be called when the visibility state of the bound view changes.
   */
  AutocompleteHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

  /**
   * Accepts a listener for visibility changes of the bound view.
   */
  AutocompleteHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteHeaderItem_, AutocompleteHeaderItem.Holder> listener);

  // Sets the callback for how many spans this model takes in a grid. The generated model hands it
  // straight to the base model and returns itself for chaining. A null callback is accepted there.
  AutocompleteHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Sets the header text and marks the model as mutated before storing it. The title takes part in
  // equals and hashCode, so a changed title makes the model differ. Two null titles compare equal,
  // and reset sets it back to null.
  AutocompleteHeaderItemBuilder title(String title);
}
