/*
 * Declares the chainable calls a controller uses to configure a letter-header row: the id
 * overloads, the letter text, lifecycle and visibility listeners, the layout and the span size.
 * Every method returns the builder, so calls can be chained in one expression.
 */
package io.valleria.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface UserDirectoryLetterHeaderItemBuilder {

  /**
   * The id overloads set the identity Epoxy uses to match rows between builds, so the same header
   * should get the same id each time.
   */
  UserDirectoryLetterHeaderItemBuilder id(CharSequence key);

  UserDirectoryLetterHeaderItemBuilder id(Number... ids);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key, long id);

  UserDirectoryLetterHeaderItemBuilder id(long id);

  UserDirectoryLetterHeaderItemBuilder id(long id1, long id2);

  UserDirectoryLetterHeaderItemBuilder letter(String letter);

  /**
   * These listener parameters are raw types, unlike the generic listeners in the user-item
   * builder.
   */
  UserDirectoryLetterHeaderItemBuilder onBind(OnModelBoundListener listener);

  UserDirectoryLetterHeaderItemBuilder onUnbind(OnModelUnboundListener listener);

  UserDirectoryLetterHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  UserDirectoryLetterHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  UserDirectoryLetterHeaderItemBuilder layout(@LayoutRes int layoutRes);

  UserDirectoryLetterHeaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
