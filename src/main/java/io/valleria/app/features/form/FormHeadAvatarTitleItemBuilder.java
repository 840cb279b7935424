/*
 * Chainable builder contract for FormHeadAvatarTitleItem_, whose views are held in
 * FormHeadAvatarTitleItem.Holder. Each method sets one property and returns the builder so calls
 * can be chained. Besides the usual id, layout, span and lifecycle-listener settings, it covers
 * avatar data (renderer, MatrixItem, image Uri), an enabled flag, a head title and subtitle, two
 * Kotlin callbacks and a list of child models.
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

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface FormHeadAvatarTitleItemBuilder {
  FormHeadAvatarTitleItemBuilder id(long id);

  FormHeadAvatarTitleItemBuilder id(long id1, long id2);

  FormHeadAvatarTitleItemBuilder id(CharSequence key);

  FormHeadAvatarTitleItemBuilder id(CharSequence key1, long id);

  FormHeadAvatarTitleItemBuilder id(CharSequence key1, CharSequence... key2);

  FormHeadAvatarTitleItemBuilder id(Number... ids);

  FormHeadAvatarTitleItemBuilder layout(int p0);

  FormHeadAvatarTitleItemBuilder onBind(
      OnModelBoundListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> p0);

  FormHeadAvatarTitleItemBuilder onUnbind(
      OnModelUnboundListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> p0);

  FormHeadAvatarTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> p0);

  FormHeadAvatarTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormHeadAvatarTitleItem_, FormHeadAvatarTitleItem.Holder> p0);

  FormHeadAvatarTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  FormHeadAvatarTitleItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  FormHeadAvatarTitleItemBuilder matrixItem(MatrixItem matrixItem);

  FormHeadAvatarTitleItemBuilder imageUri(Uri imageUri);

  FormHeadAvatarTitleItemBuilder enabled(boolean enabled);

  FormHeadAvatarTitleItemBuilder headTitle(String headTitle);

  /**
   * The callbacks use Function1 as a raw type, so their argument and return types are not stated
   * in these signatures.
   */
  FormHeadAvatarTitleItemBuilder clickListener(
      Function1 clickListener);

  FormHeadAvatarTitleItemBuilder deleteListener(
      Function1 deleteListener);

  /**
   * Child models are passed in one call as a list of Epoxy models. Unlike FormGroupBoxBuilder,
   * this interface does not extend ModelCollector, so children cannot be added one at a time
   * through add.
   */
  FormHeadAvatarTitleItemBuilder childItems(List<? extends EpoxyModel<?>> models);

  FormHeadAvatarTitleItemBuilder headSubTitle(String headSubTitle);
}
