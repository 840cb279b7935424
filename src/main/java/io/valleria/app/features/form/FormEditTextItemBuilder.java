package io.valleria.app.features.form;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A annotation processor generated Interface to build FormEditTextItem.
 *
 */
public interface FormEditTextItemBuilder {

    /**
     * @param autoCapitalize Set value for autoCapitalize property
     * @see FormEditTextItem#getAutoCapitalize()
     */
    FormEditTextItemBuilder autoCapitalize(boolean autoCapitalize);

    /**
     * @param boxBackgroundColor Set value for boxBackgroundColor property
     * @see FormEditTextItem#getBoxBackgroundColor()
     */
    FormEditTextItemBuilder boxBackgroundColor(Integer boxBackgroundColor);

    /**
     * @param editorActionListener Set value for editorActionListener property
     * @see FormEditTextItem#getEditorActionListener()
     */
    FormEditTextItemBuilder editorActionListener(TextView.OnEditorActionListener editorActionListener);

    /**
     * @param enabled Set value for enabled property
     * @see FormEditTextItem#getEnabled()
     */
    FormEditTextItemBuilder enabled(boolean enabled);

    /**
     * @param endIconMode Set value for endIconMode property
     * @see FormEditTextItem#getEndIconMode()
     */
    FormEditTextItemBuilder endIconMode(Integer endIconMode);

    /**
     * @param errorMessage Set value for errorMessage property
     * @see FormEditTextItem#getErrorMessage()
     */
    FormEditTextItemBuilder errorMessage(String errorMessage);

    /**
     * @param forceUpdateValue Set value for forceUpdateValue property
     * @see FormEditTextItem#getForceUpdateValue()
     */
    FormEditTextItemBuilder forceUpdateValue(boolean forceUpdateValue);

    /**
     * @param hint Set value for hint property
     * @see FormEditTextItem#getHint()
     */
    FormEditTextItemBuilder hint(String hint);

    /**
     * @param imeOptions Set value for imeOptions property
     * @see FormEditTextItem#getImeOptions()
     */
    FormEditTextItemBuilder imeOptions(Integer imeOptions);

    /**
     * @param inputType Set value for inputType property
     * @see FormEditTextItem#getInputType()
     */
    FormEditTextItemBuilder inputType(Integer inputType);

    /**
     * @param maxLength Set value for maxLength property
     * @see FormEditTextItem#getMaxLength()
     */
    FormEditTextItemBuilder maxLength(Integer maxLength);

    /**
     * @param onFocusChange Set value for onFocusChange property
     * @see FormEditTextItem#getOnFocusChange()
     */
    FormEditTextItemBuilder onFocusChange(Function1 onFocusChange);

    /**
     * @param onTextChange Set value for onTextChange property
     * @see FormEditTextItem#getOnTextChange()
     */
    FormEditTextItemBuilder onTextChange(Function1 onTextChange);

    /**
     * @param onlyCharAndNum Set value for onlyCharAndNum property
     * @see FormEditTextItem#getOnlyCharAndNum()
     */
    FormEditTextItemBuilder onlyCharAndNum(boolean onlyCharAndNum);

    /**
     * @param onlyNumber Set value for onlyNumber property
     * @see FormEditTextItem#getOnlyNumber()
     */
    FormEditTextItemBuilder onlyNumber(boolean onlyNumber);

    /**
     * @param prefixText Set value for prefixText property
     * @see FormEditTextItem#getPrefixText()
     */
    FormEditTextItemBuilder prefixText(String prefixText);

    /**
     * @param singleLine Set value for singleLine property
     * @see FormEditTextItem#getSingleLine()
     */
    FormEditTextItemBuilder singleLine(boolean singleLine);

    /**
     * @param suffixText Set value for suffixText property
     * @see FormEditTextItem#getSuffixText()
     */
    FormEditTextItemBuilder suffixText(String suffixText);

    /**
     * @param value Set value for value property
     * @see FormEditTextItem#getValue()
     */
    FormEditTextItemBuilder value(String value);

    /**
     * Epoxy matches this model to the previous build by its id. Give each model in one controller
     * a distinct id, or the diff cannot tell them apart. This form uses the number as it is.
     */
    FormEditTextItemBuilder id(long id);

    /**
     * The key is turned into a long id. A null key is accepted, as the annotation allows.
     */
    FormEditTextItemBuilder id(@Nullable CharSequence key);

    /**
     * Two numbers are merged into one id, for example a group number and a position within it.
     */
    FormEditTextItemBuilder id(long id1, long id2);

    /**
     * A key and a number together form one id.
     */
    FormEditTextItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * The first key and all other keys are combined into a single id. Any of them may be null.
     */
    FormEditTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Takes boxed numbers of any type, and all of them contribute to one id.
     */
    FormEditTextItemBuilder id(Number... ids);

    /**
     * The given layout resource replaces the model's default layout.
     */
    FormEditTextItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Passing null removes the override so the default span applies.
     */
    FormEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener receives the generated FormEditTextItem_, its Holder and the position after the
     * view is bound.
     */
    FormEditTextItemBuilder onBind(OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelBoundListener);

    /**
     * The listener receives the model and its Holder when the view is unbound.
     */
    FormEditTextItemBuilder onUnbind(OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelUnboundListener);

    FormEditTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * The listener is meant for changes in the item's visible height, width and percentages on
     * screen.
     */
    FormEditTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityChangedListener);

}
