package io.valleria.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for the switch form item model.
 */
public interface FormSwitchItemBuilder {
    FormSwitchItemBuilder enabled(boolean enabled);

    /**
     * Raw Function1: the argument type isn't fixed by this interface.
     */
    FormSwitchItemBuilder listener(Function1 listener);

    FormSwitchItemBuilder summary(String summary);

    FormSwitchItemBuilder switchChecked(boolean switchChecked);

    FormSwitchItemBuilder title(String title);

    /**
     * enabled, switchChecked and useRoundShape take primitive booleans, so they can't be null.
     * summary and title take String, so they can.
     */
    FormSwitchItemBuilder useRoundShape(boolean useRoundShape);

    /**
     * Add a listener that is invoked after this model is bound to its holder.
     *
     * @return this for call chaining purposes
     */
    FormSwitchItemBuilder onBind(OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> onBind);

    /**
     * Add a listener that is invoked when this model is unbound from its holder.
     *
     * @return this for call chaining purposes
     */
    FormSwitchItemBuilder onUnbind(OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> onUnbind);

    /**
     * Same listener kinds as the other form builders, typed on FormSwitchItem_ and its Holder.
     */
    FormSwitchItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> onVisibilityChanged);

    FormSwitchItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> onVisibilityStateChanged);

    /**
     * Set this to override how many spans this model takes up in a grid.
     */
    FormSwitchItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

    /**
     * Every setter returns this interface, so calls can be chained in any order before the model
     * is added.
     */
    FormSwitchItemBuilder id(CharSequence key);

    FormSwitchItemBuilder id(CharSequence groupKey, long id);

    FormSwitchItemBuilder id(CharSequence groupKey, CharSequence... suffixes);

    FormSwitchItemBuilder id(long id);

    FormSwitchItemBuilder id(long idPart1, long idPart2);

    FormSwitchItemBuilder id(Number... idParts);
    FormSwitchItemBuilder layout(int layoutRes);
}
