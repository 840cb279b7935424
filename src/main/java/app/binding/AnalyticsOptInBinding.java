/*
 * Gives the analytics consent screen typed access to its three texts and two buttons. The private
 * constructor does every lookup, so inflate on analytics_opt_in is the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * Binding for the analytics consent screen (layout analytics_opt_in).
 */
public final class AnalyticsOptInBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView contentView;
  @NonNull public final TextView policyView;
  @NonNull public final Button enableButton;
  @NonNull public final Button notNowButton;

  /**
   * Each field comes from findViewById on the root, which matches the root itself or any
   * descendant; the root must already be the inflated layout.
   */
  private AnalyticsOptInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleView = rootView.findViewById(R.id.analytics_opt_in_title);
    this.contentView = rootView.findViewById(R.id.analytics_opt_in_text);
    this.policyView = rootView.findViewById(R.id.analytics_opt_in_policy);
    this.enableButton = rootView.findViewById(R.id.analytics_opt_in_enable);
    this.notNowButton = rootView.findViewById(R.id.analytics_opt_in_not_now);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root, while
    // attachToRoot false keeps the root detached.
    View root = inflater.inflate(R.layout.analytics_opt_in, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return new AnalyticsOptInBinding((LinearLayout) root);
  }
}
