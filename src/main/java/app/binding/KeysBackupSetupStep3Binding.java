/*
 * Inflates or wraps fragment_keys_backup_setup_step3 and exposes its root, a text view for the
 * recovery key and three buttons named copy, save and finish. inflate builds the tree unattached,
 * attaches it when asked and passes it to bind. bind checks the four children in a fixed order and
 * throws with the name of the first one absent, so a binding it returns always has all four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.valleria.app.R;

/**
 * Binding for layout/fragment_keys_backup_setup_step3.xml.
 */
public final class KeysBackupSetupStep3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView keysBackupSetupStep3RecoveryKeyText;

  @NonNull
  public final Button keysBackupSetupStep3CopyButton;

  @NonNull
  public final Button keysBackupSetupStep3SaveButton;

  @NonNull
  public final Button keysBackupSetupStep3FinishButton;

  /**
   * Private, so only bind creates instances, after it has checked each view.
   */
  private KeysBackupSetupStep3Binding(@NonNull LinearLayout rootView, @NonNull TextView keysBackupSetupStep3RecoveryKeyText, @NonNull Button keysBackupSetupStep3CopyButton, @NonNull Button keysBackupSetupStep3SaveButton, @NonNull Button keysBackupSetupStep3FinishButton) {
    this.rootView = rootView;
    this.keysBackupSetupStep3RecoveryKeyText = keysBackupSetupStep3RecoveryKeyText;
    this.keysBackupSetupStep3CopyButton = keysBackupSetupStep3CopyButton;
    this.keysBackupSetupStep3SaveButton = keysBackupSetupStep3SaveButton;
    this.keysBackupSetupStep3FinishButton = keysBackupSetupStep3FinishButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysBackupSetupStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keys_backup_setup_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysBackupSetupStep3Binding bind(@NonNull View root) {
    // The root is cast once here, and all four lookups search under it.
    LinearLayout rootView = (LinearLayout) root;
    // Bound as a TextView, so the layout may use any TextView subclass for the key text.
    TextView keysBackupSetupStep3RecoveryKeyText = rootView.findViewById(R.id.keysBackupSetupStep3RecoveryKeyText);
    if (keysBackupSetupStep3RecoveryKeyText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep3RecoveryKeyText));
    }
    // The three buttons are told apart only by their ids; swapping ids in the layout would swap
    // them here without any error.
    Button keysBackupSetupStep3CopyButton = rootView.findViewById(R.id.keysBackupSetupStep3CopyButton);
    if (keysBackupSetupStep3CopyButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep3CopyButton));
    }
    Button keysBackupSetupStep3SaveButton = rootView.findViewById(R.id.keysBackupSetupStep3SaveButton);
    if (keysBackupSetupStep3SaveButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep3SaveButton));
    }
    // Checked last: when, for example, only the finish button is absent, the three views found
    // before it are dropped along with the exception.
    Button keysBackupSetupStep3FinishButton = rootView.findViewById(R.id.keysBackupSetupStep3FinishButton);
    if (keysBackupSetupStep3FinishButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep3FinishButton));
    }
    // Reached only when all four lookups returned a view.
    return new KeysBackupSetupStep3Binding(rootView, keysBackupSetupStep3RecoveryKeyText, keysBackupSetupStep3CopyButton, keysBackupSetupStep3SaveButton, keysBackupSetupStep3FinishButton);
  }
}
