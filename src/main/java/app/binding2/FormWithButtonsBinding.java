/*
 * Binds a ConstraintLayout dialog-style form: cancel and confirm buttons, a message line, a
 * Material text field with its wrapper, and a hint line. bind maps shared ids onto role names:
 * ViewIds.firstButton becomes cancelButton, ViewIds.thirdButton becomes confirmButton,
 * ViewIds.title becomes messageView and ViewIds.subtitle becomes hintView. The root view is kept
 * both as rootLayout and as contentLayout. Any absent child stops binding with a
 * NullPointerException.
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

public final class FormWithButtonsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView messageView;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView hintView;

  public final ConstraintLayout contentLayout;

  public FormWithButtonsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView messageView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull TextView hintView, @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.hintView = hintView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormWithButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.firstButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.thirdButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The edit field is checked before its TextInputLayout wrapper, which has a separate id.
      id = ViewIds.input;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // The constructor's rootLayout and contentLayout arguments both end up as this same
      // reference.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormWithButtonsBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          messageView, inputField, inputLayout, hintView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
