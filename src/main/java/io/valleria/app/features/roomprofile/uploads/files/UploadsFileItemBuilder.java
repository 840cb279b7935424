/*
 * Lists the chainable setters a caller uses to configure one file row model before adding it to an
 * Epoxy controller. Each setter returns the builder, so calls can be strung together in one
 * expression. The id overloads give the model its stable id, the listener setters hook into
 * Epoxy's bind, unbind and visibility callbacks, and title, subtitle and listener carry the row's
 * own data.
 */
package io.valleria.app.features.roomprofile.uploads.files;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link UploadsFileItem_} models.
 */
public interface UploadsFileItemBuilder {
  /**
   * Every id overload sets the model's stable id, which Epoxy uses to match a row across rebuilds;
   * each offers a different way to form it.
   */
  UploadsFileItemBuilder id(long id);

  UploadsFileItemBuilder id(long id1, long id2);

  UploadsFileItemBuilder id(CharSequence key);

  UploadsFileItemBuilder id(CharSequence key1, long id2);

  UploadsFileItemBuilder id(CharSequence key, CharSequence... otherKeys);

  UploadsFileItemBuilder id(Number... other);

  /**
   * Overrides the layout resource this model inflates.
   */
  UploadsFileItemBuilder layout(int layoutRes);

  UploadsFileItemBuilder onBind(OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder>
      listener);

  UploadsFileItemBuilder onUnbind(OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder>
      listener);

  UploadsFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  UploadsFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  /**
   * Title, subtitle and listener are the row's own data; UploadsFileItem_ compares all three in
   * equals().
   */
  UploadsFileItemBuilder title(String title);

  UploadsFileItemBuilder subtitle(String subtitle);

  UploadsFileItemBuilder listener(UploadsFileItem.Listener listener);

  UploadsFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
