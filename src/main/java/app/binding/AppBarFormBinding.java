/*
 * Holds typed references to a form layout under a CoordinatorLayout root: a title, two text inputs
 * with their wrapping layouts, a primary and a secondary button, a message text, an app bar and a
 * toolbar. inflate creates the layout and passes the new view to bind. bind resolves ten children
 * by id in a fixed order and stops at the first one that is absent. The error for an absent view
 * names its resource, so the caller sees which id the layout lacks rather than a later null
 * dereference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarFormBinding implements ViewBinding {
  public final CoordinatorLayout root;

  /**
   * Refers to the same object as root, because bind passes the root for both arguments.
   */
  public final CoordinatorLayout rootContainer;

  public final TextView title;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final Button primaryButton;

  public final TextView messageView;

  public final AppBarLayout appBar;

  public final Button secondaryButton;

  public final MaterialToolbar toolbar;

  public AppBarFormBinding(final CoordinatorLayout root, final CoordinatorLayout rootContainer,
      final TextView title, final TextInputEditText firstInput,
      final TextInputLayout firstInputLayout, final TextInputEditText secondInput,
      final TextInputLayout secondInputLayout, final Button primaryButton,
      final TextView messageView, final AppBarLayout appBar, final Button secondaryButton,
      final MaterialToolbar toolbar) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.title = title;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.primaryButton = primaryButton;
    this.messageView = messageView;
    this.appBar = appBar;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  public static AppBarFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new view instead of the parent, while
    // parent still provides layout parameters. With attachToParent true the view is added by hand,
    // which requires a non-null parent.
    final View view = inflater.inflate(AppResourceIds.app_bar_form, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static AppBarFormBinding bind(View rootView) {
    int id;
    // The root cast happens before the child lookups, so a wrong root type surfaces as
    // ClassCastException ahead of any missing-view error.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    // The lookups run in the order written. If both the first input and the toolbar are absent,
    // for example, the exception names the first input, because id still holds it when the block
    // is left.
    missingId: {
      id = ViewIds.form_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.first_input;
      TextInputEditText first_input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (first_input == null) {
        break missingId;
      }

      id = ViewIds.first_input_layout;
      TextInputLayout first_input_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (first_input_layout == null) {
        break missingId;
      }

      id = ViewIds.second_input;
      TextInputEditText second_input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (second_input == null) {
        break missingId;
      }

      id = ViewIds.second_input_layout;
      TextInputLayout second_input_layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (second_input_layout == null) {
        break missingId;
      }

      id = ViewIds.primary_button;
      Button primary_button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primary_button == null) {
        break missingId;
      }

      id = ViewIds.message_view;
      TextView message_view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message_view == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout app_bar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }

      id = ViewIds.secondary_button;
      Button secondary_button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondary_button == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor takes the views positionally, so the argument order here must match its
      // parameter order. Each input and its layout are separate parameters, and swapping two
      // TextInputEditText arguments would still compile.
      return new AppBarFormBinding(root, root, title, first_input, first_input_layout, second_input, second_input_layout, primary_button, message_view, app_bar, secondary_button, toolbar);
    }
    // Reached only through a break, when id holds the identifier whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
