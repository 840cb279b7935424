/*
 * Declares chainable setters for a form select row in an Epoxy list. Each returns the builder, so
 * identity, layout, lifecycle callbacks, span size, item, avatar renderer and listener can be set
 * in one expression.
 */
package io.valleria.app.features.form;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form select row
 */
public interface FormSelectItemBuilder {

  /**
   * Epoxy matches rows across list updates by model id, so the id should stay stable and distinct
   * among the list's models.
   */
  FormSelectItemBuilder id(long id);

  FormSelectItemBuilder id(long id1, long id2);

  FormSelectItemBuilder id(CharSequence key);

  FormSelectItemBuilder id(CharSequence key1, long id2);

  FormSelectItemBuilder id(CharSequence key, CharSequence... otherKeys);

  FormSelectItemBuilder id(Number... ids);

  FormSelectItemBuilder layout(int layoutRes);

  /**
   * The callback is typed to FormSelectItem_ and its Holder, so it receives the concrete model and
   * its bound view holder.
   */
  FormSelectItemBuilder onBind(OnModelBoundListener<FormSelectItem_, FormSelectItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  FormSelectItemBuilder onUnbind(OnModelUnboundListener<FormSelectItem_, FormSelectItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  FormSelectItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormSelectItem_, FormSelectItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

  FormSelectItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormSelectItem_, FormSelectItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  FormSelectItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FormSelectItemBuilder matrix(MatrixItem matrix);

  FormSelectItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Takes a Kotlin function from MatrixItem to Unit, so a Kotlin lambda can be passed directly.
   */
  FormSelectItemBuilder listener(Function1<? super MatrixItem, Unit> listener);
}
