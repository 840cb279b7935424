package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * View binding of res/layout/fragment_login_terms.xml, the terms step of the legacy registration.
 */
public final class FragmentLoginTermsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView loginTermsPolicyList;

  public final Button loginTermsSubmit;

  private FragmentLoginTermsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.loginTermsPolicyList = rootView.findViewById(R.id.loginTermsPolicyList);
    this.loginTermsSubmit = rootView.findViewById(R.id.loginTermsSubmit);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_terms, parent, attachToParent);
    return new FragmentLoginTermsBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
