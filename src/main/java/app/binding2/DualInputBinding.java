/*
 * Binds a LinearLayout-rooted form with two Material text fields, their TextInputLayout wrappers,
 * a save button and a status line. bind resolves the six children in a fixed order and builds the
 * binding only if every one exists. The root is stored twice, as rootLayout and as contentLayout.
 * nameInput and valueInput are the edit fields; nameLayout and valueLayout are separate wrapper
 * views found under their own ids.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.ViewIds;

public final class DualInputBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText valueInput;

  public final Button saveButton;

  public final TextView statusView;

  public final TextInputLayout nameLayout;

  public final TextInputLayout valueLayout;

  public final LinearLayout contentLayout;

  public DualInputBinding(@NonNull LinearLayout rootLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText valueInput, @NonNull Button saveButton,
      @NonNull TextView statusView, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout valueLayout, @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.valueInput = valueInput;
    this.saveButton = saveButton;
    this.statusView = statusView;
    this.nameLayout = nameLayout;
    this.valueLayout = valueLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DualInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.valueInput;
      TextInputEditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = ViewIds.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.nameLayout;
      // The wrapper needs its own id; having found the edit text inside it does not make this
      // lookup succeed.
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.valueLayout;
      TextInputLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new DualInputBinding((LinearLayout) rootView, nameInput, valueInput, saveButton,
          statusView, nameLayout, valueLayout, contentLayout);
    }
    // Resolving the name needs the root's Resources; the thrown NullPointerException carries only
    // this message and no cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
