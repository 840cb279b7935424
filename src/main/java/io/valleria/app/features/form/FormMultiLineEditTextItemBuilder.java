/*
 * Chainable configuration for a multi-line text field form model, where each method sets one
 * property or listener and returns the builder for the next call. The listener methods are typed
 * to FormMultiLineEditTextItem_ and its Holder, so callbacks receive the concrete model.
 */
package io.valleria.app.features.form;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FormMultiLineEditTextItemBuilder {

	FormMultiLineEditTextItemBuilder onBind(OnModelBoundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

	FormMultiLineEditTextItemBuilder onUnbind(OnModelUnboundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

	FormMultiLineEditTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

	FormMultiLineEditTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> listener);

	/**
	 * The id overloads give the model a stable identity from numbers, character sequences or a mix
	 * of both.
	 */
	FormMultiLineEditTextItemBuilder id(long p1);

	FormMultiLineEditTextItemBuilder id(CharSequence p1);

	FormMultiLineEditTextItemBuilder id(long p1, long p2);

	FormMultiLineEditTextItemBuilder id(CharSequence p1, CharSequence... p2);

	FormMultiLineEditTextItemBuilder id(Number... p1);

	FormMultiLineEditTextItemBuilder id(CharSequence p1, long p2);

	FormMultiLineEditTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p1);

	FormMultiLineEditTextItemBuilder enabled(boolean value);

	FormMultiLineEditTextItemBuilder hint(String value);

	FormMultiLineEditTextItemBuilder errorMessage(String value);

	FormMultiLineEditTextItemBuilder value(String value);

	FormMultiLineEditTextItemBuilder maxLength(int value);

	FormMultiLineEditTextItemBuilder minLines(int value);

	/**
	 * Takes the text as the user types it.
	 */
	FormMultiLineEditTextItemBuilder onTextChange(Function1<? super String, Unit> value);

	/**
	 * The boxed Integer type lets a caller pass null as well as a number.
	 */
	FormMultiLineEditTextItemBuilder textSizeSp(Integer value);

	FormMultiLineEditTextItemBuilder typeFace(Typeface value);

	/**
	 * Takes an Android layout resource id for the item's view.
	 */
	FormMultiLineEditTextItemBuilder layout(int layoutRes);
}
