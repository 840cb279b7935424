/*
 * Declares the chainable setters for a header row that has a title, a subtitle and child models:
 * the id overloads, layout, title, subtitle, child list, span size, and bind, unbind and
 * visibility listeners typed to FormHeadTitleItem_ and its holder.
 */
package io.valleria.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Every method returns this interface, so chained calls can only use the setters declared here.
 */
public interface FormHeadTitleItemBuilder {
  FormHeadTitleItemBuilder id(long id);

  FormHeadTitleItemBuilder id(long id1, long id2);

  FormHeadTitleItemBuilder id(CharSequence key);

  FormHeadTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  FormHeadTitleItemBuilder id(CharSequence key, long secondaryId);

  FormHeadTitleItemBuilder id(Number... ids);

  FormHeadTitleItemBuilder layout(int layoutRes);

  /**
   * Unlike FormHeadAvatarTitleItem_, this row has no avatar, image, enabled, click or delete
   * setters.
   */
  FormHeadTitleItemBuilder headTitle(String headTitle);

  FormHeadTitleItemBuilder headSubTitle(String headSubTitle);

  FormHeadTitleItemBuilder childItems(List<? extends EpoxyModel<?>> childItems);

  FormHeadTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener type parameters tie callbacks to FormHeadTitleItem_, so a listener written for
   * another model type does not fit.
   */
  FormHeadTitleItemBuilder onBind(OnModelBoundListener<FormHeadTitleItem_, FormHeadTitleItem.Holder> onModelBoundListener);

  FormHeadTitleItemBuilder onUnbind(OnModelUnboundListener<FormHeadTitleItem_, FormHeadTitleItem.Holder> onModelUnboundListener);

  FormHeadTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormHeadTitleItem_, FormHeadTitleItem.Holder> onModelVisibilityStateChangedListener);

  FormHeadTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormHeadTitleItem_, FormHeadTitleItem.Holder> onModelVisibilityChangedListener);
}
