/*
 * Binds the main pull-down screen layout, whose root is a WeiXinMainPullViewGroup, to typed fields
 * for its status bars, rounded frames, pager, footer and floating menu. inflate reads the layout
 * unattached, adds it to the parent when asked and calls bind. bind resolves ten children by id in
 * a fixed order and throws at the first one that is absent. The root view is stored twice, as
 * rootView and pullGroup, so both fields name the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.pullview.WeiXinMainPullViewGroup;
import io.valleria.app.core.ui.views.StatusBarHolderView;
import io.valleria.app.features.home.room.list.widget.NotifsFabMenuView;
import io.valleria.core.views.TopRoundCornerFrameLayout;

public final class MainPullBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as pullGroup.
   */
  @NonNull
  public final WeiXinMainPullViewGroup rootView;

  public final NotifsFabMenuView notifsFab;

  public final WeiXinMainPullViewGroup pullGroup;

  public final StatusBarHolderView statusBar;

  public final TopRoundCornerFrameLayout topCornerFrame;

  public final FrameLayout frame;

  public final TopRoundCornerFrameLayout secondCornerFrame;

  public final ConstraintLayout constraintContent;

  public final FrameLayout footerFrame;

  public final ViewPager2 spacePageView;

  public final FrameLayout overlayFrame;

  public final StatusBarHolderView secondStatusBar;

  public MainPullBinding(@NonNull WeiXinMainPullViewGroup rootView,
      NotifsFabMenuView notifsFabArg, WeiXinMainPullViewGroup pullGroupArg,
      StatusBarHolderView statusBarArg, TopRoundCornerFrameLayout topCornerFrameArg,
      FrameLayout frameArg, TopRoundCornerFrameLayout secondCornerFrameArg,
      ConstraintLayout constraintContentArg, FrameLayout footerFrameArg, ViewPager2 pagerArg,
      FrameLayout overlayFrameArg, StatusBarHolderView secondStatusBarArg) {
    this.rootView = rootView;
    this.notifsFab = notifsFabArg;
    this.pullGroup = pullGroupArg;
    this.statusBar = statusBarArg;
    this.topCornerFrame = topCornerFrameArg;
    this.frame = frameArg;
    this.secondCornerFrame = secondCornerFrameArg;
    this.constraintContent = constraintContentArg;
    this.footerFrame = footerFrameArg;
    this.spacePageView = pagerArg;
    this.overlayFrame = overlayFrameArg;
    this.secondStatusBar = secondStatusBarArg;
  }

  @Override
  @NonNull
  public WeiXinMainPullViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(AppResourceIds.mainPullLayout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup failure breaks to the code after this block with id set to the id that failed. A
    // full pass returns from inside the block, so the throw is reached only when a view is
    // missing.
    missingId:
    {
      // The fab is looked up before the root is cast, so a missing fab is reported even when the
      // root has the wrong type. A root that has the fab but is not a WeiXinMainPullViewGroup
      // throws ClassCastException at the cast.
      id = ViewIds.notifsFab;
      NotifsFabMenuView notifsFab = ViewBindings.findChildViewById(rootView, id);
      if (notifsFab == null) {
        break missingId;
      }

      WeiXinMainPullViewGroup pullGroup = (WeiXinMainPullViewGroup) rootView;

      id = ViewIds.statusBar;
      StatusBarHolderView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.topCornerFrame;
      TopRoundCornerFrameLayout topCornerFrame = ViewBindings.findChildViewById(rootView, id);
      if (topCornerFrame == null) {
        break missingId;
      }

      // Field names differ from their ids here. frame comes from mainFrame, spacePageView from mainPager
      // and overlayFrame from stateContainer. Renaming an id in the layout means changing these
      // lookups too.
      id = ViewIds.mainFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.secondCornerFrame;
      TopRoundCornerFrameLayout secondCornerFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondCornerFrame == null) {
        break missingId;
      }

      id = ViewIds.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = ViewIds.footerFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = ViewIds.mainPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.stateContainer;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // secondStatusBar is the last required child. Its absence still aborts the whole bind, so no
      // partly filled binding is ever returned.
      id = ViewIds.secondStatusBar;
      StatusBarHolderView secondStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (secondStatusBar == null) {
        break missingId;
      }

      // pullGroup fills both the rootView and pullGroup parameters, in the constructor's order.
      return new MainPullBinding(pullGroup, notifsFab, pullGroup, statusBar, topCornerFrame, frame,
          secondCornerFrame, constraintContent, footerFrame, pager, overlayFrame, secondStatusBar);
    }
    // Reached only through a break. getResourceName turns the integer id into the resource's
    // package:type/name string. If the id is not a known resource, it throws
    // Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
