package io.valleria.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for {@link FormSubmitButtonItem_}.
 */
public interface FormSubmitButtonItemBuilder {
    /**
     * Raw Function1 type: this interface fixes neither the argument type nor the result type.
     */
    FormSubmitButtonItemBuilder buttonClickListener(Function1 buttonClickListener);

    FormSubmitButtonItemBuilder buttonTitle(String buttonTitle);

    /**
     * Boxed Integer, so null is accepted. The generated model's reset() also sets this back to
     * null.
     */
    FormSubmitButtonItemBuilder buttonTitleId(Integer buttonTitleId);

    /**
     * Primitive boolean, so it can't be null. A model after reset() has false here.
     */
    FormSubmitButtonItemBuilder enabled(boolean enabled);

    /**
     * Add a listener that is invoked after this model is bound to its holder.
     *
     * @return this for call chaining purposes
     */
    FormSubmitButtonItemBuilder onBind(OnModelBoundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onBind);

    /**
     * Add a listener that is invoked when this model is unbound from its holder.
     *
     * @return this for call chaining purposes
     */
    FormSubmitButtonItemBuilder onUnbind(OnModelUnboundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onUnbind);

    FormSubmitButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onVisibilityChanged);

    FormSubmitButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onVisibilityStateChanged);

    /**
     * Set this to override how many spans this model takes up in a grid.
     */
    FormSubmitButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

    /**
     * Each overload sets the model ID in a different form. Like every setter here, it returns the
     * builder so calls can be chained.
     */
    FormSubmitButtonItemBuilder id(CharSequence key);

    FormSubmitButtonItemBuilder id(CharSequence groupKey, long id);

    FormSubmitButtonItemBuilder id(CharSequence groupKey, CharSequence... suffixes);

    FormSubmitButtonItemBuilder id(long id);

    FormSubmitButtonItemBuilder id(long idPart1, long idPart2);

    FormSubmitButtonItemBuilder id(Number... idParts);
    FormSubmitButtonItemBuilder layout(int layoutRes);
}
