/*
 * Binds a settings panel in a LinearLayout: two SwitchMaterial toggles, a save button, three
 * labels, a progress bar and a status text. inflate creates the layout detached, adds it to the
 * parent when asked, and passes it to bind. bind looks up the eight children in order and throws
 * naming the first missing id. The binding holds only references and keeps no state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial autoAcceptLinkRequestsSwitch;

  @NonNull
  public final SwitchMaterial autoStart;

  @NonNull
  public final Button btnSaveVideoCall;

  @NonNull
  public final TextView labelPunctuality;

  @NonNull
  public final TextView labelVerificationMode;

  @NonNull
  public final TextView labelVerificationValue;

  @NonNull
  public final ProgressBar settingProgressBar;

  @NonNull
  public final TextView statusTextView;

  /**
   * Stores the views as given with no checks; bind is the path that validates them.
   */
  public SwitchSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial autoAcceptLinkRequestsSwitch, @NonNull SwitchMaterial autoStart,
      @NonNull Button btnSaveVideoCall, @NonNull TextView labelPunctuality,
      @NonNull TextView labelVerificationMode, @NonNull TextView labelVerificationValue,
      @NonNull ProgressBar settingProgressBar, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.autoAcceptLinkRequestsSwitch = autoAcceptLinkRequestsSwitch;
    this.autoStart = autoStart;
    this.btnSaveVideoCall = btnSaveVideoCall;
    this.labelPunctuality = labelPunctuality;
    this.labelVerificationMode = labelVerificationMode;
    this.labelVerificationValue = labelVerificationValue;
    this.settingProgressBar = settingProgressBar;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here; attachToParent decides
    // that just below, and true needs a non-null parent.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with its id still set, so the message names the first missing
    // view in this order, starting with the auto-accept switch.
    missingId: {
      id = io.valleria.app.ViewIds.auto_accept_link_requests_switch;
      // The type comes from the assignment, so an id on a view that is not a SwitchMaterial throws
      // ClassCastException rather than the named-id error.
      SwitchMaterial autoAcceptLinkRequestsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptLinkRequestsSwitch == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.auto_start;
      SwitchMaterial autoStart = ViewBindings.findChildViewById(rootView, id);
      if (autoStart == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.btn_save_video_call;
      Button btnSaveVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideoCall == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.label_punctuality;
      TextView labelPunctuality = ViewBindings.findChildViewById(rootView, id);
      if (labelPunctuality == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.label_verification_mode;
      TextView labelVerificationMode = ViewBindings.findChildViewById(rootView, id);
      if (labelVerificationMode == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.label_verification_value;
      TextView labelVerificationValue = ViewBindings.findChildViewById(rootView, id);
      if (labelVerificationValue == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.setting_progress_bar;
      ProgressBar settingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (settingProgressBar == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is only cast here, after all eight lookups, so it must be a LinearLayout.
      return new SwitchSettingsBinding((LinearLayout) rootView, autoAcceptLinkRequestsSwitch,
          autoStart, btnSaveVideoCall, labelPunctuality, labelVerificationMode,
          labelVerificationValue, settingProgressBar, statusTextView);
    }
    // getResourceName gives the full name of the id that failed, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
