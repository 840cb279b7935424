/*
 * Binds the home layout sheet: inflate creates the bottom_sheet_home_layout_setting tree and
 * passes it to bind, which requires the single switch and throws at once if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for bottom_sheet_home_layout_setting: the home layout sheet's recents switch.
 */
public final class BottomSheetHomeLayoutSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial showRecents;

  public BottomSheetHomeLayoutSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial showRecents) {
    this.rootView = rootView;
    this.showRecents = showRecents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(io.valleria.app.R.layout.bottom_sheet_home_layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeLayoutSettingBinding bind(@NonNull View rootView) {
    // findChildViewById searches beneath the root, so the switch must be a descendant, not the
    // root itself.
    SwitchMaterial showRecents = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.homeLayoutShowRecents);
    if (showRecents == null) {
      // The message names the layout rather than the id; with only one required view, the missing
      // one can only be the switch.
      throw new NullPointerException("Missing required view in bottom_sheet_home_layout_setting");
    }
    return new BottomSheetHomeLayoutSettingBinding((LinearLayout) rootView, showRecents);
  }
}
