package io.valleria.app.features.crypto.keysbackup.settings;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link KeysBackupSettingFooterItem_}.
 */
public interface KeysBackupSettingFooterItemBuilder {
  /**
   * Set an id to make the model stable across backing data changes and model rebinds.
   */
  KeysBackupSettingFooterItemBuilder id(long id);

  /**
   * Set the string value of an id to make the model stable across backing data changes and model
   * rebinds.
   */
  KeysBackupSettingFooterItemBuilder id(CharSequence key);

  /**
   * Add an optional secondary id to be used for uniqueness in case the primary id is not unique
   */
  KeysBackupSettingFooterItemBuilder id(long key, long secondaryKey);

  /**
   * Add an optional string id and secondary id to be used for uniqueness in case the primary id is
   * not unique
   */
  KeysBackupSettingFooterItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Add an optional list of ids to be used for uniqueness in case other ids are not unique
   */
  KeysBackupSettingFooterItemBuilder id(CharSequence key, CharSequence... other);

  /**
   * Add an optional list of numeric ids to be used for uniqueness in case other ids are not unique.
   */
  KeysBackupSettingFooterItemBuilder id(Number... ids);

  /**
   * Set the layout resource to be used for this model.
   */
  KeysBackupSettingFooterItemBuilder layout(int layoutRes);

  /**
   * Add an optional listener to be invoked when the model is bound to a view.
   */
  KeysBackupSettingFooterItemBuilder onBind(
      OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  /**
   * Add an optional listener to be invoked when the model is unbound from a view.
   */
  KeysBackupSettingFooterItemBuilder onUnbind(
      OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  /**
   * Registers a listener for changes in the visible size of the model's view.
   */
  KeysBackupSettingFooterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  /**
   * Add an optional listener to be invoked when the visibility state of the model's view changes.
   */
  KeysBackupSettingFooterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  /**
   * Lets the model report its own span size when shown in a grid layout.
   */
  KeysBackupSettingFooterItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Label of the first footer button. The model's equals compares it by value.
   */
  KeysBackupSettingFooterItemBuilder textButton1(String textButton1);

  /**
   * Called when the first button is clicked. Only its presence, not its identity, counts toward
   * model equality.
   */
  KeysBackupSettingFooterItemBuilder clickOnButton1(Function1 clickOnButton1);

  /**
   * Label of the second footer button. The model's equals compares it by value.
   */
  KeysBackupSettingFooterItemBuilder textButton2(String textButton2);

  /**
   * Called when the second button is clicked. Only its presence, not its identity, counts toward
   * model equality.
   */
  KeysBackupSettingFooterItemBuilder clickOnButton2(Function1 clickOnButton2);
}
