/*
 * Binds a CoordinatorLayout screen with an app bar, a toolbar, a TabLayout, a ViewPager2, a
 * RelativeLayout content area, an action button, a check box, a title, and an included layout
 * bound through ProgressPairBinding. The one-argument inflate works without a parent, and both
 * inflate paths end in bind. bind looks up nine views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, as rootView and as
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.binding2.ProgressPairBinding;

public final class TabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same view as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Nested binding for the included layout, whose inner views are reached through it.
   */
  @NonNull
  public final ProgressPairBinding includedLayout;

  /**
   * Stores all views as given; bind is the path that ensures none is null.
   */
  public TabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout content, @NonNull Button actionButton, @NonNull CheckBox checkBox,
      @NonNull TextView title, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 pager, @NonNull CoordinatorLayout root,
      @NonNull ProgressPairBinding includedLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.title = title;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
    this.root = root;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params from the resource are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below performs any attaching.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view that was not
      // found.
      id = io.valleria.app.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsContent;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsTabLayout;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.tabsPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Cast between lookups. A root of the wrong type throws ClassCastException here, but only
      // after the eight lookups above have succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // The included layout's root is found as a plain View and passed to
      // ProgressPairBinding.bind. Anything that method throws propagates from here.
      id = io.valleria.app.ViewIds.progressPairInclude;
      View includedlayout = ViewBindings.findChildViewById(rootView, id);
      if (includedlayout == null) {
        break missingId;
      }
      ProgressPairBinding includedLayout = ProgressPairBinding.bind(includedlayout);

      // rootView and root receive the same CoordinatorLayout.
      return new TabsBinding((CoordinatorLayout) rootView, appBar, content, actionButton, checkBox,
          title, tabs, toolbar, pager, root, includedLayout);
    }
    // Example: if only tabsPager is missing, seven lookups succeed and id is tabsPager at the
    // break. The root cast and the include lookup are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
