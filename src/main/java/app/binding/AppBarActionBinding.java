/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes its title, two buttons,
 * app bar and toolbar as final fields. Both entry points, inflate and bind, end in bind. bind
 * looks up each child by id and builds the holder only if every lookup finds a view. Otherwise it
 * throws a NullPointerException naming the id that was not found, so a returned binding never
 * holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarActionBinding implements ViewBinding {
  public final CoordinatorLayout root;

  /**
   * Refers to the same object as root, because bind passes the root view for both constructor
   * arguments.
   */
  public final CoordinatorLayout rootContainer;

  public final TextView title;

  public final Button firstButton;

  public final AppBarLayout appBar;

  public final Button secondButton;

  public final MaterialToolbar toolbar;

  public AppBarActionBinding(final CoordinatorLayout root, final CoordinatorLayout rootContainer,
      final TextView title, final Button firstButton, final AppBarLayout appBar,
      final Button secondButton, final MaterialToolbar toolbar) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.title = title;
    this.firstButton = firstButton;
    this.appBar = appBar;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  public static AppBarActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself rather than the parent, while
    // parent still supplies layout parameters. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    final View view = inflater.inflate(AppResourceIds.app_bar_action, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static AppBarActionBinding bind(View rootView) {
    int id;
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even if every child exists.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    // Each step writes its id into id before searching, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = ViewIds.action_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.first_button;
      Button first_button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (first_button == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout app_bar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }

      id = ViewIds.secondary_button;
      Button second_button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (second_button == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarActionBinding(root, root, title, first_button, app_bar, second_button, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
