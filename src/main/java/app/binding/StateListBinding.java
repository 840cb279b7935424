/*
 * Binds a list screen whose root is a StateView. It exposes fourteen named views: an empty-state
 * icon, two RecyclerViews, an unread badge, a FrameLayout container, avatar and status icons, a
 * ConstraintLayout content area, three action icons and two plain View containers. inflate creates
 * the layout and delegates to bind. bind resolves each child by id in a fixed order and casts the
 * root partway through that sequence. The first id with no view is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;
import io.valleria.core.platform.StateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StateListBinding implements ViewBinding {
  /**
   * Refers to the same StateView as stateView, because bind passes the cast root into both
   * parameters.
   */
  public final StateView root;

  public final ImageView emptyIcon;

  public final RecyclerView list;

  public final UnreadCounterBadgeView unreadBadge;

  public final FrameLayout container;

  public final ImageView avatar;

  public final ImageView statusIcon;

  public final StateView stateView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView groupListView;

  public final ImageView add;

  public final ImageView search;

  public final ImageView notify;

  public final View topMenus;

  /**
   * Typed only as View, so any view class with this id is accepted without a cast.
   */
  public final View invitesCountContainer;

  public StateListBinding(final StateView root, final ImageView emptyIcon,
      final RecyclerView list, final UnreadCounterBadgeView unreadBadge,
      final FrameLayout container, final ImageView avatar, final ImageView statusIcon,
      final StateView stateView, final ConstraintLayout contentLayout, final RecyclerView groupListView,
      final ImageView add, final ImageView search, final ImageView notify, final View topMenus,
      final View invitesCountContainer) {
    this.root = root;
    this.emptyIcon = emptyIcon;
    this.list = list;
    this.unreadBadge = unreadBadge;
    this.container = container;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.stateView = stateView;
    this.contentLayout = contentLayout;
    this.groupListView = groupListView;
    this.add = add;
    this.search = search;
    this.notify = notify;
    this.topMenus = topMenus;
    this.invitesCountContainer = invitesCountContainer;
  }

  @Override
  public StateView getRoot() {
    return root;
  }

  public static StateListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the StateView root. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    final View view = inflater.inflate(AppResourceIds.state_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static StateListBinding bind(View rootView) {
    int id;
    // Each lookup records its id in id first, so leaving the block through break keeps the id of
    // the first child that was not found.
    missingId: {
      id = ViewIds.empty_icon;
      ImageView empty_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (empty_icon == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.unread_badge;
      UnreadCounterBadgeView unread_badge = (UnreadCounterBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (unread_badge == null) {
        break missingId;
      }

      id = ViewIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.status_icon;
      ImageView status_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status_icon == null) {
        break missingId;
      }

      // The root cast sits between the status icon lookup and the content layout lookup. With a
      // root that is not a StateView, any absent view among the first six still yields a
      // missing-view error, but otherwise ClassCastException is thrown here before the remaining
      // eight children are checked.
      StateView state_view = (StateView) rootView;

      id = ViewIds.content_layout;
      ConstraintLayout content_layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content_layout == null) {
        break missingId;
      }

      id = ViewIds.groupListView;
      RecyclerView groupListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupListView == null) {
        break missingId;
      }

      id = ViewIds.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = ViewIds.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = ViewIds.notify;
      ImageView notify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = ViewIds.topMenus;
      // topMenus and invitesCountContainer are kept as plain View. A null check is their only
      // requirement, and no type is enforced.
      View topMenus = ViewBindings.findChildViewById(rootView, id);
      if (topMenus == null) {
        break missingId;
      }

      id = ViewIds.invitesCountContainer;
      View invitesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitesCountContainer == null) {
        break missingId;
      }

      // state_view appears twice, as the first and the eighth argument, so root and stateView hold
      // one object. The two RecyclerView arguments, list and groupListView, are distinguished only
      // by position.
      return new StateListBinding(state_view, empty_icon, list, unread_badge, container, avatar, status_icon, state_view, content_layout,
          groupListView, add, search, notify, topMenus, invitesCountContainer);
    }
    // Reached only by break, with id set to the lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
