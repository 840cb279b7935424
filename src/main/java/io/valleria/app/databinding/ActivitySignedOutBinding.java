package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

/**
 * View binding of res/layout/activity_signed_out.xml.
 */
public final class ActivitySignedOutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView signedOutTitle;

  public final TextView signedOutNotice;

  public final Button signedOutSubmit;

  private ActivitySignedOutBinding(LinearLayout rootView, TextView signedOutTitle, TextView signedOutNotice, Button signedOutSubmit) {
    this.rootView = rootView;
    this.signedOutTitle = signedOutTitle;
    this.signedOutNotice = signedOutNotice;
    this.signedOutSubmit = signedOutSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySignedOutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_signed_out, null, false);
    return bind(root);
  }

  public static ActivitySignedOutBinding bind(View rootView) {
    TextView signedOutTitle = ViewBindings.findChildViewById(rootView, R.id.signedOutTitle);
    TextView signedOutNotice = ViewBindings.findChildViewById(rootView, R.id.signedOutNotice);
    Button signedOutSubmit = ViewBindings.findChildViewById(rootView, R.id.signedOutSubmit);
    if (signedOutTitle == null || signedOutNotice == null || signedOutSubmit == null) {
      throw new NullPointerException("Missing required view in activity_signed_out");
    }
    return new ActivitySignedOutBinding((LinearLayout) rootView, signedOutTitle, signedOutNotice, signedOutSubmit);
  }
}
