/*
 * Binds a CoordinatorLayout root holding an app bar and a toolbar, a sessions list header, a
 * sessions list view, a security recommendation view, an action button, an icon, a frame, a
 * container and a title. It also binds an included sub-layout through SingleViewBinding. inflate
 * produces the tree from its layout resource and calls bind. bind resolves eleven views by id in
 * order, binds the included layout's own views, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView;
import io.valleria.app.features.settings.devices.v2.list.SessionsListHeaderView;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView;

public final class OtherSessionsBinding implements ViewBinding {
  /**
   * The root field is named root here, not rootView; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SessionsListHeaderView sessionsHeader;

  @NonNull
  public final OtherSessionsView otherSessions;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final OtherSessionsSecurityRecommendationView securityRecommendation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nested binding for the included sub-layout; the views inside it are reached through this
   * object rather than as direct fields.
   */
  @NonNull
  public final SingleViewBinding includedLayout;

  /**
   * Stores the views and the nested binding as given; only bind checks that each was found.
   */
  public OtherSessionsBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull SessionsListHeaderView sessionsHeader, @NonNull OtherSessionsView otherSessions,
      @NonNull Button actionButton, @NonNull ImageView icon, @NonNull FrameLayout frame,
      @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull OtherSessionsSecurityRecommendationView securityRecommendation,
      @NonNull MaterialToolbar toolbar, @NonNull SingleViewBinding includedLayout) {
    this.root = root;
    this.appBar = appBar;
    this.sessionsHeader = sessionsHeader;
    this.otherSessions = otherSessions;
    this.actionButton = actionButton;
    this.icon = icon;
    this.frame = frame;
    this.container = container;
    this.title = title;
    this.securityRecommendation = securityRecommendation;
    this.toolbar = toolbar;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below performs any attaching.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.otherSessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSessionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. Each one overwrites id first, so on a break id names the view
      // that was not found.
      id = io.valleria.app.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsHeader;
      SessionsListHeaderView sessionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionsHeader == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsList;
      OtherSessionsView otherSessions = ViewBindings.findChildViewById(rootView, id);
      if (otherSessions == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsSecurityRecommendation;
      OtherSessionsSecurityRecommendationView securityRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (securityRecommendation == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.otherSessionsToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The include's root is found as a plain View. The views inside it are bound by the nested
      // binding on the next line.
      id = io.valleria.app.ViewIds.otherSessionsInclude;
      View includedlayout = ViewBindings.findChildViewById(rootView, id);
      if (includedlayout == null) {
        break missingId;
      }
      // Any exception thrown by SingleViewBinding.bind propagates out of this method unchanged.
      SingleViewBinding includedLayout = SingleViewBinding.bind(includedlayout);

      // The CoordinatorLayout cast runs only after every lookup succeeds. It throws
      // ClassCastException if the root has another type.
      return new OtherSessionsBinding((CoordinatorLayout) rootView, appBar, sessionsHeader,
          otherSessions, actionButton, icon, frame, container, title, securityRecommendation,
          toolbar, includedLayout);
    }
    // Example: if only the security recommendation view is absent, eight lookups succeed and id
    // holds otherSessionsSecurityRecommendation, so the message names that resource. The toolbar
    // and include are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
