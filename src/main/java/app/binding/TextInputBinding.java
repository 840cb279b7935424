/*
 * Binds a layout with a ConstraintLayout root holding a single EditText input. inflate creates the
 * view and bind resolves the input by id, throwing a NullPointerException naming that id if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final EditText input;

  public TextInputBinding(final ConstraintLayout root, final EditText input) {
    this.root = root;
    this.input = input;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the root. addView then attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    final View view = inflater.inflate(AppResourceIds.text_input, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static TextInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.input;
      // If the root is not a ViewGroup, this lookup finds no child and the method reports the
      // input id as missing.
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Casting after the lookup means a root of another type throws ClassCastException only once
      // the input has been found.
      final ConstraintLayout root = (ConstraintLayout) rootView;

      return new TextInputBinding(root, input);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
