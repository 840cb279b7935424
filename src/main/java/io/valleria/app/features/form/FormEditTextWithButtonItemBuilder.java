/*
 * Declares the chainable setters for a form row that pairs a text field with a button. They cover
 * identity and layout; the hint, value, enabled flag and button text; two callbacks that receive a
 * string; and the Epoxy bind, unbind and visibility listeners. Every method returns the builder,
 * so calls can be chained in any order.
 */
package io.valleria.app.features.form;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FormEditTextWithButtonItemBuilder {

    FormEditTextWithButtonItemBuilder id(long id);

    FormEditTextWithButtonItemBuilder id(long id1, long id2);

    FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key);

    FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key1, long id2);

    FormEditTextWithButtonItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FormEditTextWithButtonItemBuilder id(@Nullable Number... otherIds);

    FormEditTextWithButtonItemBuilder layout(@LayoutRes int layoutRes);

    FormEditTextWithButtonItemBuilder hint(String hint);

    FormEditTextWithButtonItemBuilder value(String value);

    FormEditTextWithButtonItemBuilder enabled(boolean enabled);

    /**
     * Both callbacks are Function1 values that accept a String, or any supertype of it, and return
     * Unit, so a Kotlin lambda of type (String) -> Unit fits either one.
     */
    FormEditTextWithButtonItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);

    FormEditTextWithButtonItemBuilder buttonText(String buttonText);

    FormEditTextWithButtonItemBuilder onButtonClicked(Function1<? super String, Unit> onButtonClicked);

    /**
     * The listener types are bound to FormEditTextWithButtonItem_ and its Holder, so each listener
     * receives that model class and holder when it fires.
     */
    FormEditTextWithButtonItemBuilder onBind(OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelBoundListener);

    FormEditTextWithButtonItemBuilder onUnbind(OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelUnboundListener);

    FormEditTextWithButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelVisibilityStateChangedListener);

    FormEditTextWithButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelVisibilityChangedListener);

    FormEditTextWithButtonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
