/*
 * Inflates or wraps fragment_keys_backup_restore_from_key and exposes its root, the key input, the
 * error text and the submit button. inflate builds the tree unattached and passes it to bind. bind
 * checks each child in turn and throws on the first absent one, so a binding it returns always
 * holds all three views.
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
 * Binding for layout/fragment_keys_backup_restore_from_key.xml.
 */
public final class KeysBackupRestoreFromKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText keysRestoreKeyEnterEdittext;

  @NonNull
  public final TextView keysRestoreKeyError;

  @NonNull
  public final Button keysRestoreKeySubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private KeysBackupRestoreFromKeyBinding(@NonNull LinearLayout rootView, @NonNull EditText keysRestoreKeyEnterEdittext, @NonNull TextView keysRestoreKeyError, @NonNull Button keysRestoreKeySubmit) {
    this.rootView = rootView;
    this.keysRestoreKeyEnterEdittext = keysRestoreKeyEnterEdittext;
    this.keysRestoreKeyError = keysRestoreKeyError;
    this.keysRestoreKeySubmit = keysRestoreKeySubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysBackupRestoreFromKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keys_backup_restore_from_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysBackupRestoreFromKeyBinding bind(@NonNull View root) {
    // The root is cast first because the lookups and the resource name in each message both go
    // through it as a LinearLayout; a root of another type fails here with ClassCastException.
    LinearLayout rootView = (LinearLayout) root;
    EditText keysRestoreKeyEnterEdittext = rootView.findViewById(R.id.keysRestoreKeyEnterEdittext);
    // Checked before the next lookup, so the message names the exact missing id; the error text
    // and the submit button below follow the same pattern.
    if (keysRestoreKeyEnterEdittext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysRestoreKeyEnterEdittext));
    }
    TextView keysRestoreKeyError = rootView.findViewById(R.id.keysRestoreKeyError);
    if (keysRestoreKeyError == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysRestoreKeyError));
    }
    Button keysRestoreKeySubmit = rootView.findViewById(R.id.keysRestoreKeySubmit);
    if (keysRestoreKeySubmit == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysRestoreKeySubmit));
    }
    return new KeysBackupRestoreFromKeyBinding(rootView, keysRestoreKeyEnterEdittext, keysRestoreKeyError, keysRestoreKeySubmit);
  }
}
