/*
 * Inflates or wraps fragment_keys_backup_restore_success and exposes its root, the info text and
 * the done button. inflate builds the tree unattached and calls bind. bind checks the info text
 * and then the button, throwing with the name of the first one absent, so a binding it returns
 * holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.valleria.app.R;

/**
 * Binding for layout/fragment_keys_backup_restore_success.xml.
 */
public final class KeysBackupRestoreSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView keysBackupRestoreSuccessInfo;

  @NonNull
  public final Button keysBackupSetupDoneButton;

  /**
   * Private, and reached only from bind after both views were checked.
   */
  private KeysBackupRestoreSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView keysBackupRestoreSuccessInfo, @NonNull Button keysBackupSetupDoneButton) {
    this.rootView = rootView;
    this.keysBackupRestoreSuccessInfo = keysBackupRestoreSuccessInfo;
    this.keysBackupSetupDoneButton = keysBackupSetupDoneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysBackupRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keys_backup_restore_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysBackupRestoreSuccessBinding bind(@NonNull View root) {
    // The root must be a LinearLayout, and both lookups search beneath it.
    LinearLayout rootView = (LinearLayout) root;
    TextView keysBackupRestoreSuccessInfo = rootView.findViewById(R.id.keysBackupRestoreSuccessInfo);
    // The exception carries the resource name of the id rather than its number, so the log shows
    // which view the layout lacks.
    if (keysBackupRestoreSuccessInfo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupRestoreSuccessInfo));
    }
    // Looked up only after the info text was found, so when both views are absent the message
    // names keysBackupRestoreSuccessInfo.
    Button keysBackupSetupDoneButton = rootView.findViewById(R.id.keysBackupSetupDoneButton);
    if (keysBackupSetupDoneButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupDoneButton));
    }
    return new KeysBackupRestoreSuccessBinding(rootView, keysBackupRestoreSuccessInfo, keysBackupSetupDoneButton);
  }
}
