/*
 * Binds a dialog form laid out under a FrameLayout root, holding its title, subtitle, positive and
 * negative buttons, an input field with its layout, and a hint text. inflate produces the view and
 * delegates to bind. bind checks seven children in sequence and constructs the holder only when
 * all of them resolve. The first unresolved id is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFormBinding implements ViewBinding {
  public final FrameLayout root;

  /**
   * Refers to the same FrameLayout as root, because bind supplies the root view twice.
   */
  public final FrameLayout rootContainer;

  public final TextView titleView;

  public final TextView subtitleView;

  public final Button positiveButton;

  public final Button negativeButton;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView hintView;

  public DialogFormBinding(final FrameLayout root, final FrameLayout rootContainer,
      final TextView titleView, final TextView subtitleView, final Button positiveButton,
      final Button negativeButton, final TextInputEditText inputField,
      final TextInputLayout inputLayout, final TextView hintView) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.hintView = hintView;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static DialogFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the call returns the form view
    // itself. Attachment then happens through addView only when requested, and that path needs a
    // non-null parent.
    final View view = inflater.inflate(AppResourceIds.dialog_form, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DialogFormBinding bind(View rootView) {
    int id;
    // The cast precedes every lookup, so a non-FrameLayout root throws ClassCastException before
    // any child is checked.
    FrameLayout root = (FrameLayout) rootView;

    // Each assignment to id comes before its lookup, so breaking out of the labelled block leaves
    // id at the view that could not be found.
    missingId: {
      id = ViewIds.title_view;
      TextView title_view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title_view == null) {
        break missingId;
      }

      id = ViewIds.subtitle_view;
      TextView subtitle_view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle_view == null) {
        break missingId;
      }

      id = ViewIds.positive_button;
      Button positive_button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positive_button == null) {
        break missingId;
      }

      id = ViewIds.negative_button;
      Button negative_button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negative_button == null) {
        break missingId;
      }

      id = ViewIds.input_field;
      TextInputEditText input_field = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (input_field == null) {
        break missingId;
      }

      id = ViewIds.input_layout;
      TextInputLayout input_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (input_layout == null) {
        break missingId;
      }

      id = ViewIds.hint_view;
      TextView hint_view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint_view == null) {
        break missingId;
      }

      // Both buttons share the Button type and the two leading texts share TextView, so only the
      // position of each argument keeps the fields correctly assigned.
      return new DialogFormBinding(root, root, title_view, subtitle_view, positive_button, negative_button, input_field, input_layout, hint_view);
    }
    // getResourceName converts the integer id into a resource name so the message identifies the
    // absent view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
