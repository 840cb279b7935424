/*
 * Binds a screen with a ConstraintLayout root containing a ViewPager2, a TabLayout and a
 * ProgressBar. inflate produces the view and passes it to bind. bind finds the three children in
 * pager, tabs, progress order and builds the holder only if all three exist. Otherwise it reports
 * the first absent id by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerTabsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  public final ProgressBar progress;

  public PagerTabsBinding(final ConstraintLayout root, final ViewPager2 pager,
      final TabLayout tabs, final ProgressBar progress) {
    this.root = root;
    this.pager = pager;
    this.tabs = tabs;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PagerTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root. The explicit
    // addView needs a non-null parent when attachToParent is true.
    final View view = inflater.inflate(AppResourceIds.pager_tabs, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static PagerTabsBinding bind(View rootView) {
    int id;
    // If several children are absent, the error names the earliest one in this sequence. For
    // example, if tabs and progress are both gone, tabs is reported.
    missingId: {
      id = ViewIds.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root of another type throws ClassCastException only
      // after every child has resolved.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PagerTabsBinding(root, pager, tabs, progress);
    }
    // id holds the id of the lookup that returned null when control reaches here.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
