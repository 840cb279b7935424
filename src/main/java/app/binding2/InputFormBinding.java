/*
 * Binds a ConstraintLayout form made of cancel and confirm buttons, a Material text input with its
 * enclosing TextInputLayout, and a label. bind searches for the five children in order, then casts
 * the root once and stores it as both root and container. The constructor only stores references;
 * all checking happens in bind. A missing child turns into a NullPointerException carrying that
 * child's resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.ViewIds;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The editable text field; inputLayout below is the TextInputLayout looked up separately by its
   * own id.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout container;

  public InputFormBinding(@NonNull ConstraintLayout root, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextInputEditText inputText,
      @NonNull TextInputLayout inputLayout, @NonNull TextView labelView,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.labelView = labelView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.cancel_button;
      // Lookup order is cancel, confirm, input text, input layout, label; when several are
      // missing, only the earliest in this order is reported.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ViewIds.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.button_card_subtitle;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast follows all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new InputFormBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          inputText, inputLayout, labelView, container);
    }
    // If the failing id is unknown to the root's resources, getResourceName throws
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
