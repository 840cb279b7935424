/*
 * Declares the chainable configuration calls for the square avatar form model. It has the same
 * property setters as the round variant: renderer, matrix item, enabled flag, image URI, and click
 * and delete callbacks. Each call returns the builder so calls can be chained. The id, layout and
 * span methods come from Epoxy's base model API.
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

public interface FormEditableSquareAvatarItemBuilder {

    /**
     * The id overloads take numbers, strings, or a combination of both to form the model's
     * identity for diffing.
     */
    FormEditableSquareAvatarItemBuilder id(long id);

    FormEditableSquareAvatarItemBuilder id(long id1, long id2);

    FormEditableSquareAvatarItemBuilder id(CharSequence key);

    FormEditableSquareAvatarItemBuilder id(CharSequence key, long id);

    FormEditableSquareAvatarItemBuilder id(CharSequence key, CharSequence... otherKeys);

    FormEditableSquareAvatarItemBuilder id(Number... ids);

    FormEditableSquareAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    FormEditableSquareAvatarItemBuilder matrixItem(MatrixItem matrixItem);

    FormEditableSquareAvatarItemBuilder enabled(boolean enabled);

    FormEditableSquareAvatarItemBuilder imageUri(Uri uri);

    /**
     * Both callbacks use the raw Function1 type, so their parameter and return types are not
     * checked here.
     */
    FormEditableSquareAvatarItemBuilder clickListener(Function1 function1);

    FormEditableSquareAvatarItemBuilder deleteListener(Function1 function1);

    /**
     * The four listener setters are tied to FormEditableSquareAvatarItem_ and its Holder. A
     * listener written for the round avatar model cannot be passed to them.
     */
    FormEditableSquareAvatarItemBuilder onBind(OnModelBoundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onUnbind(OnModelUnboundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    FormEditableSquareAvatarItemBuilder layout(int layoutRes);
}
