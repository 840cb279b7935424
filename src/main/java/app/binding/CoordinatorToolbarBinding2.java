/*
 * Binds a CoordinatorLayout-rooted screen with an app bar, a toolbar, a title and two buttons.
 * bind takes the root itself as the coordinator, then finds five descendants in a fixed order and
 * throws naming the first missing id. inflate builds the view from
 * AppResourceIds.coordinatorToolbar, optionally adds it to the parent, and calls bind.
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

public final class CoordinatorToolbarBinding2 implements ViewBinding {
  public final CoordinatorLayout root;
  /**
   * Same object as root; both come from the single cast in bind.
   */
  public final CoordinatorLayout coordinator;
  public final TextView title;
  public final Button actionButton;
  public final AppBarLayout appBar;
  public final Button secondaryButton;
  public final MaterialToolbar toolbar;

  public CoordinatorToolbarBinding2(CoordinatorLayout root, CoordinatorLayout coordinator,
                                    TextView title, Button actionButton, AppBarLayout appBar,
                                    Button secondaryButton, MaterialToolbar toolbar) {
    this.root = root;
    this.coordinator = coordinator;
    this.title = title;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  public static CoordinatorToolbarBinding2 bind(View root) {
    int id;
    // The cast comes before any lookup, so a root of another type throws ClassCastException before
    // a missing child could be reported.
    CoordinatorLayout coordinator = (CoordinatorLayout) root;
    id = ViewIds.coordinatorTitle;
    TextView title = ViewBindings.findChildViewById(root, id);
    if (title != null) {
      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(root, id);
      if (actionButton != null) {
        id = ViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
        if (appBar != null) {
          id = ViewIds.secondaryButton;
          Button secondaryButton = ViewBindings.findChildViewById(root, id);
          if (secondaryButton != null) {
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
              // The coordinator is passed twice, once as root and once as coordinator.
              return new CoordinatorToolbarBinding2(coordinator, coordinator, title, actionButton, appBar, secondaryButton, toolbar);
            }
          }
        }
      }
    }
    // For example, if secondaryButton is absent, id still equals ViewIds.secondaryButton, its
    // resource name ends the message, and toolbar is never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with parent but without attaching, so parent can supply layout parameters. The view
   * is added only if attachToParent is true, and in that case parent must not be null.
   */
  public static CoordinatorToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.coordinatorToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }
}
