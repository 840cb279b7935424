/*
 * Binds one step of the secure storage flow: the LinearLayout root, the title and description
 * texts, the input field with its error text, and a primary and a secondary button. The private
 * constructor performs all six lookups, so callers get a binding only through inflate on
 * fragment_bootstrap_step.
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
 * Binding for layout/fragment_bootstrap_step.xml: a step of the secure storage screens (title,
 * description, an input with its error, two buttons).
 */
public final class BootstrapStepBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView bootstrapStepTitle;
  @NonNull public final TextView bootstrapStepDescription;
  @NonNull public final EditText bootstrapStepInput;
  @NonNull public final TextView bootstrapStepError;
  @NonNull public final Button bootstrapStepPrimaryButton;
  @NonNull public final Button bootstrapStepSecondaryButton;

  /**
   * The root must be the inflated fragment_bootstrap_step tree; each child is found beneath it by
   * its own id.
   */
  private BootstrapStepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.bootstrapStepTitle = rootView.findViewById(R.id.bootstrapStepTitle);
    this.bootstrapStepDescription = rootView.findViewById(R.id.bootstrapStepDescription);
    this.bootstrapStepInput = rootView.findViewById(R.id.bootstrapStepInput);
    this.bootstrapStepError = rootView.findViewById(R.id.bootstrapStepError);
    this.bootstrapStepPrimaryButton = rootView.findViewById(R.id.bootstrapStepPrimaryButton);
    this.bootstrapStepSecondaryButton = rootView.findViewById(R.id.bootstrapStepSecondaryButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootstrapStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_bootstrap_step, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new BootstrapStepBinding((LinearLayout) root);
  }
}
