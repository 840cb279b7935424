/*
 * Declares the chainable setters for the advanced toggle form row model. Every method returns the
 * builder, so a caller can set listeners, id, layout, span, and the row's title, expanded flag and
 * listener in one expression before adding the model. FormAdvancedToggleItem_ implements it and
 * narrows each return type to itself.
 */
package io.valleria.app.features.form;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values on a FormAdvancedToggleItem-derived model.
 */
public interface FormAdvancedToggleItemBuilder {

    /**
     * Lifecycle and visibility callbacks receive the concrete model type and its Holder, so a
     * listener can read the row's fields without casting.
     */
    FormAdvancedToggleItemBuilder onBind(
            OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder>
                    onModelBoundListener);

    FormAdvancedToggleItemBuilder onUnbind(
            OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder>
                    onModelUnboundListener);

    FormAdvancedToggleItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder>
                    onModelVisibilityStateChangedListener);

    FormAdvancedToggleItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FormAdvancedToggleItem_,
                    FormAdvancedToggleItem.Holder> onModelVisibilityChangedListener);

    /**
     * The six id overloads all set the one Epoxy model id, from a long, two longs, a list of
     * numbers, or string keys with optional extras.
     */
    FormAdvancedToggleItemBuilder id(long id);

    FormAdvancedToggleItemBuilder id(@Nullable Number... ids);

    FormAdvancedToggleItemBuilder id(long id1, long id2);

    FormAdvancedToggleItemBuilder id(@Nullable CharSequence key);

    FormAdvancedToggleItemBuilder id(@Nullable CharSequence key, long id);

    FormAdvancedToggleItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FormAdvancedToggleItemBuilder layout(@LayoutRes int layoutRes);

    FormAdvancedToggleItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    FormAdvancedToggleItemBuilder title(String title);

    FormAdvancedToggleItemBuilder expanded(boolean expanded);

    /**
     * Takes a raw Kotlin one-argument function. The model compares it only by whether it is set.
     */
    FormAdvancedToggleItemBuilder listener(Function1 value);
}
