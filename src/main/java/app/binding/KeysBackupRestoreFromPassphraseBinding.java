/*
 * Inflates or wraps fragment_keys_backup_restore_from_passphrase and exposes its root, the
 * passphrase input, its error text, the submit button and the keysBackupRestoreWithRecoveryKey
 * button. inflate creates the tree unattached and hands it to bind. bind checks the four children
 * in a fixed order and throws on the first one that is absent, so every binding it returns holds
 * all of them.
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
 * Binding for layout/fragment_keys_backup_restore_from_passphrase.xml.
 */
public final class KeysBackupRestoreFromPassphraseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText keysBackupPassphraseEnterEdittext;

  @NonNull
  public final TextView keysBackupPassphraseError;

  @NonNull
  public final Button keysBackupRestoreWithPassphraseSubmit;

  @NonNull
  public final Button keysBackupRestoreWithRecoveryKey;

  /**
   * Private, and bind is its only caller, so each stored view has already been checked for null.
   */
  private KeysBackupRestoreFromPassphraseBinding(@NonNull LinearLayout rootView, @NonNull EditText keysBackupPassphraseEnterEdittext, @NonNull TextView keysBackupPassphraseError, @NonNull Button keysBackupRestoreWithPassphraseSubmit, @NonNull Button keysBackupRestoreWithRecoveryKey) {
    this.rootView = rootView;
    this.keysBackupPassphraseEnterEdittext = keysBackupPassphraseEnterEdittext;
    this.keysBackupPassphraseError = keysBackupPassphraseError;
    this.keysBackupRestoreWithPassphraseSubmit = keysBackupRestoreWithPassphraseSubmit;
    this.keysBackupRestoreWithRecoveryKey = keysBackupRestoreWithRecoveryKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysBackupRestoreFromPassphraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keys_backup_restore_from_passphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysBackupRestoreFromPassphraseBinding bind(@NonNull View root) {
    // The cast fixes the expected root type, and every later lookup searches under this root.
    LinearLayout rootView = (LinearLayout) root;
    EditText keysBackupPassphraseEnterEdittext = rootView.findViewById(R.id.keysBackupPassphraseEnterEdittext);
    if (keysBackupPassphraseEnterEdittext == null) {
      // getResourceName gives the full name of the absent id, so the message shows which of the
      // four views the layout lacks.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupPassphraseEnterEdittext));
    }
    TextView keysBackupPassphraseError = rootView.findViewById(R.id.keysBackupPassphraseError);
    if (keysBackupPassphraseError == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupPassphraseError));
    }
    // Both buttons are found by their own ids, so their position in the layout does not decide
    // which field each one fills.
    Button keysBackupRestoreWithPassphraseSubmit = rootView.findViewById(R.id.keysBackupRestoreWithPassphraseSubmit);
    if (keysBackupRestoreWithPassphraseSubmit == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupRestoreWithPassphraseSubmit));
    }
    // Last in the order: when it is the only view absent, the three views found before it are
    // discarded along with the exception.
    Button keysBackupRestoreWithRecoveryKey = rootView.findViewById(R.id.keysBackupRestoreWithRecoveryKey);
    if (keysBackupRestoreWithRecoveryKey == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupRestoreWithRecoveryKey));
    }
    return new KeysBackupRestoreFromPassphraseBinding(rootView, keysBackupPassphraseEnterEdittext, keysBackupPassphraseError, keysBackupRestoreWithPassphraseSubmit, keysBackupRestoreWithRecoveryKey);
  }
}
