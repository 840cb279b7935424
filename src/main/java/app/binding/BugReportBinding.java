/*
 * Gives the bug report screen typed access to its scrolling root and its parts: the title and user
 * texts, the description field inside its input layout, checkboxes for logs, crash logs and the
 * screenshot, the screenshot preview, a progress bar and the send button. The private constructor
 * performs all ten lookups, so inflate is the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.R;

/**
 * Binding for the bug report screen (layout bug_report).
 */
public final class BugReportBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView userView;
  @NonNull public final TextInputLayout descriptionLayout;
  @NonNull public final TextInputEditText descriptionText;
  @NonNull public final CheckBox sendLogs;
  @NonNull public final CheckBox sendCrashLogs;
  @NonNull public final CheckBox sendScreenshot;
  @NonNull public final ImageView screenshotPreview;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final Button sendButton;

  /**
   * The root must be the inflated bug_report tree; findViewById searches the ScrollView and
   * everything under it.
   */
  private BugReportBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.bug_report_title);
    this.userView = rootView.findViewById(R.id.bug_report_user);
    this.descriptionLayout = rootView.findViewById(R.id.bug_report_description_layout);
    this.descriptionText = rootView.findViewById(R.id.bug_report_description);
    this.sendLogs = rootView.findViewById(R.id.bug_report_send_logs);
    this.sendCrashLogs = rootView.findViewById(R.id.bug_report_send_crash_logs);
    this.sendScreenshot = rootView.findViewById(R.id.bug_report_send_screenshot);
    this.screenshotPreview = rootView.findViewById(R.id.bug_report_screenshot);
    this.progressBar = rootView.findViewById(R.id.bug_report_progress);
    this.sendButton = rootView.findViewById(R.id.bug_report_send);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BugReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent supplies layout params only; the inflater does not attach the root.
    View root = inflater.inflate(R.layout.bug_report, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a ScrollView.
    return new BugReportBinding((ScrollView) root);
  }
}
