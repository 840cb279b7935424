/*
 * Gives typed access to the views of two form layouts. FormBinding covers a NestedScrollView root
 * with fifteen required children: email, password and confirm inputs with their layouts, five text
 * views, a button, an icon, a container and a progress bar. It takes its layout id from
 * AppResourceIds and its child ids from ViewIds rather than R. The nested ScrollViewForm does the
 * same for a plain ScrollView root using R ids. In each class, inflate builds the tree and passes
 * the root to bind, which looks children up in a fixed order and either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.R;
import io.valleria.app.ViewIds;

public final class FormBinding implements ViewBinding {
  public final NestedScrollView scrollRoot;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextView titleView;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final Button submitButton;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final TextView footerView;

  public final ProgressBar progressBar;

  public final TextView hintView;

  public final TextInputEditText confirmInput;

  public final TextInputLayout confirmLayout;

  public final TextView errorView;

  /**
   * Parameters are positional and several share a type: five TextViews, three TextInputEditTexts
   * and three TextInputLayouts. Swapping two of the same type still compiles but binds the wrong
   * view, so keep this order in step with the constructor call in bind.
   */
  public FormBinding(@NonNull NestedScrollView scrollRoot, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull TextView titleView,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull Button submitButton, @NonNull TextView subtitleView, @NonNull ImageView iconView,
      @NonNull ConstraintLayout container, @NonNull TextView footerView,
      @NonNull ProgressBar progressBar, @NonNull TextView hintView,
      @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout confirmLayout,
      @NonNull TextView errorView) {
    this.scrollRoot = scrollRoot;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.titleView = titleView;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.container = container;
    this.footerView = footerView;
    this.progressBar = progressBar;
    this.hintView = hintView;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id comes from AppResourceIds.formLayout, not R.layout. The parent only lends
    // layout parameters because attachToRoot is false, and attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(AppResourceIds.formLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out to the throw below. The only way to leave the block without
    // breaking is the return after the last lookup, so code after the block runs only when a view
    // is absent.
    missingId: {
      // Child ids come from the ViewIds constants, and the order of these assignments decides
      // which id is reported when several views are absent. Example: if both passwordInput and
      // errorView are absent, the block breaks at passwordInputId and the message names that id.
      id = ViewIds.emailInputId;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.emailLayoutId;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.titleId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.passwordInputId;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIds.passwordLayoutId;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ViewIds.submitButtonId;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.subtitleId;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.iconId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.containerId;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.footerId;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.progressId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.hintId;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ViewIds.confirmInputId;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = ViewIds.confirmLayoutId;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = ViewIds.errorId;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView. Otherwise it throws
      // ClassCastException, after all fifteen lookups have succeeded.
      return new FormBinding((NestedScrollView) rootView, emailInput, emailLayout, titleView,
          passwordInput, passwordLayout, submitButton, subtitleView, iconView, container,
          footerView, progressBar, hintView, confirmInput, confirmLayout, errorView);
    }
    // This local shares its name with the block label; Java keeps labels and variables in separate
    // namespaces, so both can coexist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holds typed references for R.layout.scroll_view_form, rooted at a plain ScrollView. It has six required
   * children: two TextViews, two Buttons and a text input with its layout.
   */
  public static final class ScrollViewForm implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button secondButton;

    public ScrollViewForm(@NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull Button firstButton,
        @NonNull TextInputEditText inputEdit, @NonNull TextInputLayout inputLayout,
        @NonNull TextView descriptionText, @NonNull Button secondButton) {
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.firstButton = firstButton;
      this.inputEdit = inputEdit;
      this.inputLayout = inputLayout;
      this.descriptionText = descriptionText;
      this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
      return scrollView;
    }

    @NonNull
    public static ScrollViewForm inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Unlike the outer class, this uses R.layout.scroll_view_form directly. The same rules
      // apply: the parent only supplies layout parameters, and attaching requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.scroll_view_form, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScrollViewForm bind(@NonNull View rootView) {
      // Holds the id being looked up so the throw can report it when a nested check fails. Here
      // nested ifs give the same effect as the outer class's labeled block.
      int id;

      id = R.id.form_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.form_first_button;
        Button firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
          id = R.id.form_input_edit;
          TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
          if (inputEdit != null) {
            id = R.id.form_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout != null) {
              id = R.id.form_description_text;
              TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
              if (descriptionText != null) {
                id = R.id.form_second_button;
                Button secondButton = ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                  // The root must be a plain ScrollView. The cast throws ClassCastException for
                  // any other root, including a NestedScrollView, which is not a ScrollView
                  // subclass.
                  return new ScrollViewForm((ScrollView) rootView, titleText, firstButton, inputEdit,
                      inputLayout, descriptionText, secondButton);
                }
              }
            }
          }
        }
      }
      // Example: if form_title_text is found but form_first_button is absent, the throw names
      // form_first_button and no later child is searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
