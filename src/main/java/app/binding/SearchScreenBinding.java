/*
 * Binds a search screen under a CoordinatorLayout root: a toolbar, a button, a SearchView, a
 * RecyclerView list and a nested search bar. The search bar view is found by id and then passed to
 * BottomPanelBinding.bind. Two inflate entry points both lead to bind. Any absent child ends in a
 * NullPointerException that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final MaterialToolbar toolbar;

  /**
   * Refers to the same object as root, because bind passes the root for both fields.
   */
  public final CoordinatorLayout container;

  public final Button button;

  public final SearchView searchView;

  public final RecyclerView list;

  public final BottomPanelBinding searchBar;

  public SearchScreenBinding(final CoordinatorLayout root,
      final MaterialToolbar toolbar, final CoordinatorLayout container,
      final Button button, final SearchView searchView,
      final RecyclerView list, final BottomPanelBinding searchBar) {
    this.root = root;
    this.toolbar = toolbar;
    this.container = container;
    this.button = button;
    this.searchView = searchView;
    this.list = list;
    this.searchBar = searchBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent with attach off, so the layout is inflated with no parent for layout
   * parameters and is never added to a view group.
   */
  public static SearchScreenBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  public static SearchScreenBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the screen root itself. When attachToParent is true the
    // view is added by hand, so parent must then be non-null.
    final View view = inflater.inflate(AppResourceIds.search_screen, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static SearchScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.search_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after the toolbar is found, so an absent toolbar is reported before
      // a wrong root type would be.
      final CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = ViewIds.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.search_view;
      SearchView search_view = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (search_view == null) {
        break missingId;
      }

      id = ViewIds.search_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.search_bar;
      // The bar is fetched as a plain View because its children are resolved by the nested binding
      // rather than here.
      View barView_1 = ViewBindings.findChildViewById(rootView, id);
      if (barView_1 == null) {
        break missingId;
      }
      BottomPanelBinding search_bar = BottomPanelBinding.bind(barView_1);

      // root fills both the root and the container parameters.
      return new SearchScreenBinding(root, toolbar, root, button, search_view, list, search_bar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
