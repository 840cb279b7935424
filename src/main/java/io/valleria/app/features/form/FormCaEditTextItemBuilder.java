package io.valleria.app.features.form;

import io.valleria.app.features.home.AvatarRenderer;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.TokenInfo;

import kotlin.jvm.functions.Function1;

/**
 * A annotation processor generated Interface to build FormCaEditTextItem.
 *
 */
public interface FormCaEditTextItemBuilder {

    /**
     * @param avatarRenderer Set value for avatarRenderer property
     * @see FormCaEditTextItem#getAvatarRenderer()
     */
    FormCaEditTextItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * @param boxBackgroundColor Set value for boxBackgroundColor property
     * @see FormCaEditTextItem#getBoxBackgroundColor()
     */
    FormCaEditTextItemBuilder boxBackgroundColor(Integer boxBackgroundColor);

    /**
     * @param caNetworkChecked Set value for caNetworkChecked property
     * @see FormCaEditTextItem#getCaNetworkChecked()
     */
    FormCaEditTextItemBuilder caNetworkChecked(boolean caNetworkChecked);

    /**
     * @param editorActionListener Set value for editorActionListener property
     * @see FormCaEditTextItem#getEditorActionListener()
     */
    FormCaEditTextItemBuilder editorActionListener(TextView.OnEditorActionListener editorActionListener);

    /**
     * @param enabled Set value for enabled property
     * @see FormCaEditTextItem#getEnabled()
     */
    FormCaEditTextItemBuilder enabled(boolean enabled);

    /**
     * @param errorMessage Set value for errorMessage property
     * @see FormCaEditTextItem#getErrorMessage()
     */
    FormCaEditTextItemBuilder errorMessage(String errorMessage);

    /**
     * @param forceUpdateValue Set value for forceUpdateValue property
     * @see FormCaEditTextItem#getForceUpdateValue()
     */
    FormCaEditTextItemBuilder forceUpdateValue(boolean forceUpdateValue);

    /**
     * @param hint Set value for hint property
     * @see FormCaEditTextItem#getHint()
     */
    FormCaEditTextItemBuilder hint(String hint);

    /**
     * @param listener Set value for listener property
     * @see FormCaEditTextItem#getListener()
     */
    FormCaEditTextItemBuilder listener(Function1 listener);

    /**
     * @param onFocusChange Set value for onFocusChange property
     * @see FormCaEditTextItem#getOnFocusChange()
     */
    FormCaEditTextItemBuilder onFocusChange(Function1 onFocusChange);

    /**
     * @param selectTokenInfo Set value for selectTokenInfo property
     * @see FormCaEditTextItem#getSelectTokenInfo()
     */
    FormCaEditTextItemBuilder selectTokenInfo(TokenInfo selectTokenInfo);

    /**
     * @param onTextChange Set value for onTextChange property
     * @see FormCaEditTextItem#getOnTextChange()
     */
    FormCaEditTextItemBuilder onTextChange(Function1 onTextChange);

    /**
     * @param value Set value for value property
     * @see FormCaEditTextItem#getValue()
     */
    FormCaEditTextItemBuilder value(String value);

    /**
     * Epoxy uses the id to match this model against the previous build, so each model in one
     * controller needs a distinct id. The overloads below build that id from numbers or keys.
     */
    FormCaEditTextItemBuilder id(long id);

    FormCaEditTextItemBuilder id(@Nullable CharSequence key);

    FormCaEditTextItemBuilder id(long id1, long id2);

    FormCaEditTextItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Several keys are combined into one id. The key and every other key may be null, as the
     * annotations allow.
     */
    FormCaEditTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FormCaEditTextItemBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    FormCaEditTextItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Passing null removes the span override.
     */
    FormCaEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener runs after the view is bound and receives this model, its holder and the
     * adapter position.
     */
    FormCaEditTextItemBuilder onBind(OnModelBoundListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelBoundListener);

    /**
     * The listener runs after the item's own unbind has finished with the holder.
     */
    FormCaEditTextItemBuilder onUnbind(OnModelUnboundListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelUnboundListener);

    /**
     * Reports changes in the visibility state that Epoxy tracks for the item.
     */
    FormCaEditTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelVisibilityStateChangedListener);

    FormCaEditTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelVisibilityChangedListener);
}
