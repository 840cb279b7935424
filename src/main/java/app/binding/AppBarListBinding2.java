/*
 * Holds typed references to the views of a list screen: an app bar with a toolbar, a recycler, two
 * buttons and a nested bottom panel. inflate builds the layout without attaching it, adds it to
 * the parent only on request, and hands the root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one that is absent, and throws an exception naming it. The root
 * must be a CoordinatorLayout, because bind casts it and stores it twice, as rootView and as
 * appBarMain. The bottom panel is wrapped by its own binding, so its inner views are checked too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarListBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout appBarMain;

  @NonNull
  public final RecyclerView contactsRecycler;

  @NonNull
  public final Button fabAdd;

  @NonNull
  public final Button fabNotifications;

  @NonNull
  public final BottomPanelBinding includeBottom;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Stores the given views as they are and does no lookups or checks, so a direct caller must pass
   * a matching set itself.
   */
  public AppBarListBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout appBarMain, @NonNull RecyclerView contactsRecycler,
      @NonNull Button fabAdd, @NonNull Button fabNotifications,
      @NonNull BottomPanelBinding includeBottom, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarMain = appBarMain;
    this.contactsRecycler = contactsRecycler;
    this.fabAdd = fabAdd;
    this.fabNotifications = fabNotifications;
    this.includeBottom = includeBottom;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach is false, so nothing
    // is added yet; adding happens below only when asked.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.app_bar_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarListBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break from this labeled block jumps to the error path with id still holding the lookup
    // that failed; the block can only end normally through its return.
    missingId: {
      id = io.valleria.app.ViewIds.main_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // appBarMain is not looked up: it is the root itself, so a root of another class fails here
      // with ClassCastException rather than the named-id error.
      CoordinatorLayout appBarMain = (CoordinatorLayout) rootView;

      id = io.valleria.app.ViewIds.main_recycler;
      RecyclerView contactsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecycler == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.fab_primary;
      Button fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.fab_notifications;
      Button fabNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fabNotifications == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // BottomPanelBinding.bind checks the included layout's own children, so a view missing
      // inside the panel surfaces from this call.
      BottomPanelBinding binding_includeBottom = BottomPanelBinding.bind(includeBottom);

      id = io.valleria.app.ViewIds.toolbar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // appBarMain goes in as both rootView and appBarMain, so getRoot() and appBarMain return the
      // same object.
      return new AppBarListBinding2(appBarMain, appBar, appBarMain,
          contactsRecycler, fabAdd, fabNotifications, binding_includeBottom, toolBar);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, so
    // the message shows the name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
