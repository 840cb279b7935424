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
 * View binding of res/layout/fragment_review_terms.xml, the review of a server's terms.
 */
public final class FragmentReviewTermsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView reviewTermsRecyclerView;

  public final Button reviewTermsAccept;

  private FragmentReviewTermsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.reviewTermsRecyclerView = rootView.findViewById(R.id.reviewTermsRecyclerView);
    this.reviewTermsAccept = rootView.findViewById(R.id.reviewTermsAccept);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReviewTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_terms, parent, attachToParent);
    return new FragmentReviewTermsBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
