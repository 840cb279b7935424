/*
 * Declares the chainable setters that configure an AccountSessionItem_ model: its layout, four
 * bind and visibility listeners, the two account callbacks, its Epoxy id and span size. Each
 * method returns the builder, so calls can be chained. AccountSessionItem_ implements every method
 * and returns itself.
 */
package io.valleria.app.features.settings_v2.account;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link AccountSessionItem_} instances.
 */
public interface AccountSessionItemBuilder {

    /**
     * @param layoutRes The layout resource for the model view that should be used for the model.
     * <br/>
     */
    AccountSessionItemBuilder layout(int layoutRes);

    /**
     * In AccountSessionItem_, this listener runs after the model is bound, before the post-bind
     * state check.
     */
    AccountSessionItemBuilder onBind(OnModelBoundListener<AccountSessionItem_, AccountSessionItem.Holder> onModelBoundListener);

    /**
     * In AccountSessionItem_, this listener runs after the superclass unbind.
     */
    AccountSessionItemBuilder onUnbind(OnModelUnboundListener<AccountSessionItem_, AccountSessionItem.Holder> onModelUnboundListener);

    AccountSessionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountSessionItem_, AccountSessionItem.Holder> onVisibilityStateChanged);

    AccountSessionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountSessionItem_, AccountSessionItem.Holder> listener);

    /**
     * Raw Function1 callback, stored through the superclass setter.
     */
    AccountSessionItemBuilder signedOutClickListener(Function1 signedOutClickListener);

    /**
     * Raw Function1 callback, stored through the superclass setter.
     */
    AccountSessionItemBuilder deleteAccountListener(Function1 deleteAccountListener);

    /**
     * The id overloads give several ways to form the model's Epoxy id: one long, two longs,
     * several numbers, or character sequences with or without a long.
     */
    AccountSessionItemBuilder id(long id);

    AccountSessionItemBuilder id(long id1, long id2);

    AccountSessionItemBuilder id(Number... ids);

    AccountSessionItemBuilder id(CharSequence key);

    AccountSessionItemBuilder id(CharSequence key, long secondaryKey);

    AccountSessionItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * Lets the model take a span size other than the default in a grid.
     */
    AccountSessionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
