/*
 * Inflates or wraps fragment_keys_backup_setup_step2 and exposes its root, the passphrase input
 * and its confirmation input, an error text, the main button and the skip button. inflate builds
 * the tree unattached and calls bind. bind looks up the five children in a fixed order and throws
 * on the first one absent, naming it, so a binding it returns always holds all five.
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
 * Binding for layout/fragment_keys_backup_setup_step2.xml.
 */
public final class KeysBackupSetupStep2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText keysBackupSetupStep2PassphraseEnterEdittext;

  @NonNull
  public final EditText keysBackupSetupStep2PassphraseConfirmEditText;

  @NonNull
  public final TextView keysBackupSetupStep2Error;

  @NonNull
  public final Button keysBackupSetupStep2Button;

  @NonNull
  public final Button keysBackupSetupStep2SkipButton;

  /**
   * Private; bind calls it only after all five lookups succeed, so no field is null.
   */
  private KeysBackupSetupStep2Binding(@NonNull LinearLayout rootView, @NonNull EditText keysBackupSetupStep2PassphraseEnterEdittext, @NonNull EditText keysBackupSetupStep2PassphraseConfirmEditText, @NonNull TextView keysBackupSetupStep2Error, @NonNull Button keysBackupSetupStep2Button, @NonNull Button keysBackupSetupStep2SkipButton) {
    this.rootView = rootView;
    this.keysBackupSetupStep2PassphraseEnterEdittext = keysBackupSetupStep2PassphraseEnterEdittext;
    this.keysBackupSetupStep2PassphraseConfirmEditText = keysBackupSetupStep2PassphraseConfirmEditText;
    this.keysBackupSetupStep2Error = keysBackupSetupStep2Error;
    this.keysBackupSetupStep2Button = keysBackupSetupStep2Button;
    this.keysBackupSetupStep2SkipButton = keysBackupSetupStep2SkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysBackupSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keys_backup_setup_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysBackupSetupStep2Binding bind(@NonNull View root) {
    // The root is cast first, so a root of another type ends bind with ClassCastException before
    // any lookup.
    LinearLayout rootView = (LinearLayout) root;
    // Checks run in this order: entry input, confirmation input, error text, main button, skip
    // button. The first view absent in this order is the one reported.
    EditText keysBackupSetupStep2PassphraseEnterEdittext = rootView.findViewById(R.id.keysBackupSetupStep2PassphraseEnterEdittext);
    if (keysBackupSetupStep2PassphraseEnterEdittext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep2PassphraseEnterEdittext));
    }
    // The two passphrase inputs differ only in the Enter and Confirm parts of their ids, so each
    // is fetched by its own id and cannot be taken for the other.
    EditText keysBackupSetupStep2PassphraseConfirmEditText = rootView.findViewById(R.id.keysBackupSetupStep2PassphraseConfirmEditText);
    if (keysBackupSetupStep2PassphraseConfirmEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep2PassphraseConfirmEditText));
    }
    // Bound as a plain TextView, so the assignment accepts any TextView subclass the layout uses
    // for this id.
    TextView keysBackupSetupStep2Error = rootView.findViewById(R.id.keysBackupSetupStep2Error);
    if (keysBackupSetupStep2Error == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep2Error));
    }
    Button keysBackupSetupStep2Button = rootView.findViewById(R.id.keysBackupSetupStep2Button);
    if (keysBackupSetupStep2Button == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep2Button));
    }
    // If, for example, both buttons are absent, the check on keysBackupSetupStep2Button throws
    // first, so the skip button is never looked up.
    Button keysBackupSetupStep2SkipButton = rootView.findViewById(R.id.keysBackupSetupStep2SkipButton);
    if (keysBackupSetupStep2SkipButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.keysBackupSetupStep2SkipButton));
    }
    return new KeysBackupSetupStep2Binding(rootView, keysBackupSetupStep2PassphraseEnterEdittext, keysBackupSetupStep2PassphraseConfirmEditText, keysBackupSetupStep2Error, keysBackupSetupStep2Button, keysBackupSetupStep2SkipButton);
  }
}
