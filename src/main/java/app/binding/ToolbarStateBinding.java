/*
 * Binds a CoordinatorLayout screen with an app bar, a toolbar and title, a content frame, a
 * fragment container and a StateView. inflate reads the layout unattached, attaches it when asked
 * and calls bind. bind finds seven children by id, throws naming the first missing one, and passes
 * the cast root in as both rootView and coordinator. The constructor then does one more lookup of
 * its own for the waiting view, so building this binding directly also throws if that view is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.platform.StateView;

public final class ToolbarStateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed only as View; bind does not cast it.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Found under the stateContainer id.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialToolbar toolbar;

  /** The screen's waiting indicator. */
  @NonNull
  public final View simpleActivityWaitingView;

  /**
   * Unlike the other fields, simpleActivityWaitingView is not a parameter: the constructor finds
   * it through rootView.
   */
  public ToolbarStateBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull View contentView,
      @NonNull TextView titleText, @NonNull FrameLayout frame,
      @NonNull FragmentContainerView fragmentContainer, @NonNull StateView stateView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.contentView = contentView;
    this.titleText = titleText;
    this.frame = frame;
    this.fragmentContainer = fragmentContainer;
    this.stateView = stateView;
    this.toolbar = toolbar;
    // View.findViewById also matches rootView itself if the root carries that id.
    View waitingView = rootView.findViewById(ViewIds.simpleActivityWaitingView);
    // Throwing here means no binding is returned even when all of bind's own lookups passed. The
    // message has the same format bind uses.
    if (waitingView == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.simpleActivityWaitingView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    this.simpleActivityWaitingView = waitingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.toolbarStateLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id that failed, and the code after the
    // block names it.
    missingId:
    {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes after the app bar lookup, so a missing app bar is reported before a wrong
      // root type is detected.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The title and the content frame use the toolbarTitleText and contentFrame ids, not ids
      // matching their field names.
      id = ViewIds.toolbarTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.stateContainer;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // coordinator is passed twice, filling rootView and coordinator. The constructor's extra
      // lookup for the waiting view runs during this call and can still throw.
      return new ToolbarStateBinding(coordinator, appBar, coordinator, contentView, titleText,
          frame, fragmentContainer, stateView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
