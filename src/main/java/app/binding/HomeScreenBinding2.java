/*
 * Binds the home screen layout, whose root is a FrameLayout, to typed fields, including three
 * nested bindings for included sub-layouts. inflate builds the view tree from
 * AppResourceIds.homeScreen and hands its root to bind, and bind can also be called directly on an
 * existing root. bind looks up each required child in a fixed order and wraps each include root in
 * its own binding class as soon as it is found. It then passes everything to the constructor. The
 * first lookup that returns null ends the search with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.jetradarmobile.snowfall.SnowfallView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.CompatKonfetti;
import io.valleria.app.core.ui.views.CurrentCallsView;
import io.valleria.app.core.ui.views.NotificationAreaView;
import io.valleria.app.features.call.conference.RemoveJitsiWidgetView;
import io.valleria.app.features.location.live.LiveLocationStatusView;
import io.valleria.app.features.sync.widget.SyncStateView;
import io.valleria.core.base.BadgeFloatingActionButton;

/**
 * All fields are public and final, fixed at construction; bind gives rootFrame and contentFrame
 * the same view.
 */
public final class HomeScreenBinding2 implements ViewBinding {
  public final FrameLayout rootFrame;

  public final AppBarLayout appBar;

  public final FrameLayout innerFrame;

  /**
   * bind fills this with the root FrameLayout itself, not a looked-up child, so it is the same
   * object that getRoot returns.
   */
  public final FrameLayout contentFrame;

  public final CurrentCallsView currentCalls;

  /**
   * A ViewStub placeholder; its real content exists only after a caller inflates it, and the stub
   * then leaves the hierarchy.
   */
  public final ViewStub emptyStateStub;

  public final LinearLayout headerContainer;

  /**
   * A nested binding built by RoomHeaderBinding.bind from the included view with id
   * progressBanner; that layout's children are reached through this object.
   */
  public final RoomHeaderBinding progressBanner;

  /**
   * A nested binding built by ShieldBinding.bind from the included view with id errorBanner.
   */
  public final ShieldBinding errorBanner;

  public final ViewStub offlineStub;

  public final BadgeFloatingActionButton composeFab;

  public final Chip chipFilter;

  public final LiveLocationStatusView liveLocationStatus;

  public final NotificationAreaView notificationArea;

  public final RemoveJitsiWidgetView removeJitsiWidget;

  public final ConstraintLayout mainLayout;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  public final ConstraintLayout syncLayout;

  public final SyncStateView syncState;

  public final RecyclerView recyclerView;

  /**
   * A nested binding built by BottomPanelBinding.bind from the included view with id
   * loadingOverlay.
   */
  public final BottomPanelBinding loadingOverlay;

  public final Barrier barrier;

  public final CompatKonfetti konfetti;

  public final SnowfallView snowfall;

  public final FrameLayout overlayFrame;

  /**
   * Stores each argument unchanged, with no null checks; only bind guarantees every field is
   * present.
   */
  public HomeScreenBinding2(FrameLayout rootFrame, AppBarLayout appBar, FrameLayout innerFrame,
      FrameLayout contentFrame, CurrentCallsView currentCalls, ViewStub emptyStateStub,
      LinearLayout headerContainer, RoomHeaderBinding progressBanner, ShieldBinding errorBanner,
      ViewStub offlineStub, BadgeFloatingActionButton composeFab, Chip chipFilter,
      LiveLocationStatusView liveLocationStatus, NotificationAreaView notificationArea,
      RemoveJitsiWidgetView removeJitsiWidget, ConstraintLayout mainLayout, ImageView avatarImage,
      TextView titleText, MaterialToolbar toolbar, ConstraintLayout syncLayout,
      SyncStateView syncState, RecyclerView recyclerView, BottomPanelBinding loadingOverlay,
      Barrier barrier, CompatKonfetti konfetti, SnowfallView snowfall, FrameLayout overlayFrame) {
    this.rootFrame = rootFrame;
    this.appBar = appBar;
    this.innerFrame = innerFrame;
    this.contentFrame = contentFrame;
    this.currentCalls = currentCalls;
    this.emptyStateStub = emptyStateStub;
    this.headerContainer = headerContainer;
    this.progressBanner = progressBanner;
    this.errorBanner = errorBanner;
    this.offlineStub = offlineStub;
    this.composeFab = composeFab;
    this.chipFilter = chipFilter;
    this.liveLocationStatus = liveLocationStatus;
    this.notificationArea = notificationArea;
    this.removeJitsiWidget = removeJitsiWidget;
    this.mainLayout = mainLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.syncLayout = syncLayout;
    this.syncState = syncState;
    this.recyclerView = recyclerView;
    this.loadingOverlay = loadingOverlay;
    this.barrier = barrier;
    this.konfetti = konfetti;
    this.snowfall = snowfall;
    this.overlayFrame = overlayFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout
   * parameters to the new root, and addView attaches it afterwards. parent must be non-null
   * whenever attachToParent is true, or addView throws. bind runs after the attach, so a missing
   * view throws while the root is already inside parent.
   */
  public static HomeScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.homeScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break carries the failing one out of the block. If appBar
   * and innerFrame exist but currentCalls does not, id holds ViewIds.currentCalls when the break
   * runs.
   */
  public static HomeScreenBinding2 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every break skips the return and falls through to the throw after this block.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.innerFrame;
      FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerFrame == null) {
        break missingId;
      }

      // Cast after appBar and innerFrame are found, so a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups. The result serves as both rootFrame
      // and contentFrame.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = ViewIds.currentCalls;
      CurrentCallsView currentCalls = ViewBindings.findChildViewById(rootView, id);
      if (currentCalls == null) {
        break missingId;
      }

      id = ViewIds.emptyStateStub;
      ViewStub emptyStateStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateStub == null) {
        break missingId;
      }

      id = ViewIds.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.progressBanner;
      View progressBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressBanner == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so its own checks run before
      // errorBanner is looked up. Any exception it throws leaves this method uncaught and skips
      // the missing-id message below.
      RoomHeaderBinding binding_progressBanner = RoomHeaderBinding.bind(progressBanner);

      id = ViewIds.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Built immediately, like progressBanner, before offlineStub is looked up.
      ShieldBinding binding_errorBanner = ShieldBinding.bind(errorBanner);

      id = ViewIds.offlineStub;
      ViewStub offlineStub = ViewBindings.findChildViewById(rootView, id);
      if (offlineStub == null) {
        break missingId;
      }

      id = ViewIds.composeFab;
      BadgeFloatingActionButton composeFab = ViewBindings.findChildViewById(rootView, id);
      if (composeFab == null) {
        break missingId;
      }

      id = ViewIds.chipFilter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      id = ViewIds.liveLocationStatus;
      LiveLocationStatusView liveLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStatus == null) {
        break missingId;
      }

      id = ViewIds.notificationArea;
      NotificationAreaView notificationArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea == null) {
        break missingId;
      }

      id = ViewIds.removeJitsiWidget;
      RemoveJitsiWidgetView removeJitsiWidget = ViewBindings.findChildViewById(rootView, id);
      if (removeJitsiWidget == null) {
        break missingId;
      }

      id = ViewIds.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = ViewIds.syncState;
      SyncStateView syncState = ViewBindings.findChildViewById(rootView, id);
      if (syncState == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.loadingOverlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // Wrapped before barrier is looked up; a failure inside this nested bind ends the method
      // before the later lookups run.
      BottomPanelBinding binding_loadingOverlay = BottomPanelBinding.bind(loadingOverlay);

      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.konfetti;
      CompatKonfetti konfetti = ViewBindings.findChildViewById(rootView, id);
      if (konfetti == null) {
        break missingId;
      }

      id = ViewIds.snowfall;
      SnowfallView snowfall = ViewBindings.findChildViewById(rootView, id);
      if (snowfall == null) {
        break missingId;
      }

      id = ViewIds.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Arguments follow the constructor order. rootFrame fills the first and fourth slots, the
      // fourth being contentFrame, and the three included views go in as their bindings rather
      // than as raw views.
      return new HomeScreenBinding2(rootFrame, appBar, innerFrame, rootFrame, currentCalls,
          emptyStateStub, headerContainer, binding_progressBanner, binding_errorBanner, offlineStub,
          composeFab, chipFilter, liveLocationStatus, notificationArea, removeJitsiWidget,
          mainLayout, avatarImage, titleText, toolbar, syncLayout, syncState, recyclerView,
          binding_loadingOverlay, barrier, konfetti, snowfall, overlayFrame);
    }
    // id still holds the value set just before the failing lookup, so the message names one view:
    // the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
