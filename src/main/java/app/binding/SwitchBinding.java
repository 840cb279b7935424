/*
 * Binds a LinearLayout holding a button and a Material switch. inflate adds the root to the parent
 * only when asked, and bind finds both children by ID, throwing with the name of the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final SwitchMaterial sw;

  public SwitchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSwitch,
      @NonNull SwitchMaterial sw) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.sw = sw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(AppResourceIds.switchLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // Looked up after btnSwitch, so when both are missing the error names btnSwitch.
      id = ViewIds.sw;
      SwitchMaterial sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SwitchBinding((LinearLayout) rootView, btnSwitch, sw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
