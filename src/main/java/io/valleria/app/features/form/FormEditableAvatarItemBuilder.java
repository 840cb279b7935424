/*
 * Declares chained setters for an editable avatar form model. They cover its identity and layout,
 * the avatar's content and state, its click and delete callbacks, and its bind and visibility
 * listeners. Every method returns the builder, so a model can be set up in one expression.
 */
package io.valleria.app.features.form;

import io.valleria.app.features.home.AvatarRenderer;

import android.net.Uri;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Chained setters for the attributes of an editable avatar form model.
 */
public interface FormEditableAvatarItemBuilder {
    FormEditableAvatarItemBuilder id(long id);

    FormEditableAvatarItemBuilder id(long id1, long id2);

    FormEditableAvatarItemBuilder id(CharSequence key);

    FormEditableAvatarItemBuilder id(CharSequence key, long id);

    /**
     * The first key is a separate parameter, so a call must give at least one key.
     */
    FormEditableAvatarItemBuilder id(CharSequence key, CharSequence... otherKeys);

    FormEditableAvatarItemBuilder id(Number... ids);

    FormEditableAvatarItemBuilder layout(int layoutRes);

    FormEditableAvatarItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    FormEditableAvatarItemBuilder matrixItem(MatrixItem value);

    FormEditableAvatarItemBuilder imageUri(Uri imageUri);

    FormEditableAvatarItemBuilder enabled(boolean enabled);

    /**
     * Both callbacks are raw Function1 values, so their argument and result types are not checked
     * here.
     */
    FormEditableAvatarItemBuilder clickListener(Function1 clickListener);

    FormEditableAvatarItemBuilder deleteListener(Function1 deleteListener);

    FormEditableAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    FormEditableAvatarItemBuilder onBind(OnModelBoundListener listener);

    FormEditableAvatarItemBuilder onUnbind(OnModelUnboundListener listener);

    FormEditableAvatarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    FormEditableAvatarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

}
