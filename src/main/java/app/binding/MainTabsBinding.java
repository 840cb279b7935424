/*
 * Binds a main-tabs layout with a ConstraintLayout root to a TabLayout, a ViewPager2, two buttons,
 * two spaces, a title and three guidelines. inflate builds the tree and passes it to bind, which
 * looks each child up in declaration order and returns a binding only when all ten are present.
 * The binding holds references only; nothing here connects tabLayout to pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class MainTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  /**
   * Stores the given references without lookup or null check, so callers that bypass bind must
   * supply every view themselves.
   */
  public MainTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull Button actionButton, @NonNull Space startSpace, @NonNull Space endSpace,
      @NonNull Button secondaryButton, @NonNull TextView titleText, @NonNull ViewPager2 pager,
      @NonNull Guideline guideline, @NonNull Guideline guidelineSecond,
      @NonNull Guideline guidelineThird) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.actionButton = actionButton;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.pager = pager;
    this.guideline = guideline;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params of the root; attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id left holding the
    // failing ID.
    missingId: {
      // Lookups run in this order and stop at the first null, so with both pager and
      // guidelineThird missing only the pager ID is reported and the guideline is never checked.
      id = ViewIds.main_tabs_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_start_space;
      Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_end_space;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The generic lookup result is cast to ViewPager2 at this assignment, so a different view
      // class at this ID throws ClassCastException.
      id = ViewIds.main_tabs_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_guideline_second;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = ViewIds.main_tabs_guideline_third;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MainTabsBinding((ConstraintLayout) rootView, tabLayout, actionButton, startSpace,
          endSpace, secondaryButton, titleText, pager, guideline, guidelineSecond, guidelineThird);
    }
    // getResourceName turns the int into its package:type/entry name so the message says which
    // view is missing; an ID unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a required view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
