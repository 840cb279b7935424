/*
 * Inflates or wraps fragment_keys_backup_setup_step1, whose only bound child is one button.
 * inflate creates the tree unattached, attaches it when asked and passes it to bind. bind looks
 * the button up and throws when it is absent, so a binding it returns always has the button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.valleria.app.R;

/**
 * Binding for layout/fragment_keys_backup_setup_step1.xml.
 */
public final class KeysBackupSetupStep1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button keysBackupSetupStep1Button;

  /**
   * Private, and bind is its only caller, so the button passed in has already been checked.
   */
  private KeysBackupSetupStep1Binding(@NonNull LinearLayout rootView, @NonNull Button keysBackupSetupStep1Button) {
    this.rootView = rootView;
    this.keysBackupSetupStep1Button = keysBackupSetupStep1Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysBackupSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the addView below attaches it once, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_keys_backup_setup_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysBackupSetupStep1Binding bind(@NonNull View root) {
    LinearLayout rootView = (LinearLayout) root;
    Button keysBackupSetupStep1Button = rootView.findViewById(R.id.keysBackupSetupStep1Button);
    // getResourceName turns the id into its name, so the message shows which view the layout
    // lacks.
    if (keysBackupSetupStep1Button == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep1Button));
    }
    return new KeysBackupSetupStep1Binding(rootView, keysBackupSetupStep1Button);
  }
}
