/*
 * Declares the chainable setters for the blank form row model. Each returns the builder, so
 * listeners, id, layout, span and the row's height and width can be set in one expression.
 * FormBlankItem_ implements it with narrowed return types.
 */
package io.valleria.app.features.form;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set values on a FormBlankItem-derived model.
 */
public interface FormBlankItemBuilder {

    /**
     * Callbacks are typed with the concrete model and its Holder, so they can read the row's size
     * fields directly.
     */
    FormBlankItemBuilder onBind(
            OnModelBoundListener<FormBlankItem_, FormBlankItem.Holder>
                    onModelBoundListener);

    FormBlankItemBuilder onUnbind(
            OnModelUnboundListener<FormBlankItem_, FormBlankItem.Holder>
                    onModelUnboundListener);

    FormBlankItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FormBlankItem_, FormBlankItem.Holder>
                    onModelVisibilityStateChangedListener);

    FormBlankItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FormBlankItem_,
                    FormBlankItem.Holder> onModelVisibilityChangedListener);

    /**
     * All id overloads set the single Epoxy model id, from numbers or string keys.
     */
    FormBlankItemBuilder id(long id);

    FormBlankItemBuilder id(@Nullable Number... ids);

    FormBlankItemBuilder id(long id1, long id2);

    FormBlankItemBuilder id(@Nullable CharSequence key);

    FormBlankItemBuilder id(@Nullable CharSequence key, long id);

    FormBlankItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FormBlankItemBuilder layout(@LayoutRes int layoutRes);

    FormBlankItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Height and width are boxed Float, so null is allowed, and null is what reset restores.
     */
    FormBlankItemBuilder blankHeight(Float blankHeight);

    FormBlankItemBuilder blankWidth(Float blankWidth);
}
