package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.R;

/**
 * View binding of res/layout/fragment_ftue_auth_form.xml, the form of the sign-in and sign-up steps.
 */
public final class FragmentFtueAuthFormBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView title;

  public final TextView message;

  public final TextInputLayout firstInputLayout;

  public final TextInputEditText firstInput;

  public final TextInputLayout secondInputLayout;

  public final TextInputEditText secondInput;

  public final Button submit;

  public final Button secondaryAction;

  private FragmentFtueAuthFormBinding(ScrollView rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.ftueAuthTitle);
    this.message = rootView.findViewById(R.id.ftueAuthMessage);
    this.firstInputLayout = rootView.findViewById(R.id.ftueAuthFirstInputLayout);
    this.firstInput = rootView.findViewById(R.id.ftueAuthFirstInput);
    this.secondInputLayout = rootView.findViewById(R.id.ftueAuthSecondInputLayout);
    this.secondInput = rootView.findViewById(R.id.ftueAuthSecondInput);
    this.submit = rootView.findViewById(R.id.ftueAuthSubmit);
    this.secondaryAction = rootView.findViewById(R.id.ftueAuthSecondaryAction);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentFtueAuthFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_form, parent, attachToParent);
    return new FragmentFtueAuthFormBinding((ScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
