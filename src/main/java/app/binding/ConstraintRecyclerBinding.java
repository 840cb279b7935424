/*
 * Binds a layout whose ConstraintLayout root holds a button, an app bar with a toolbar, a recycler
 * view and an included sub-layout bound as ProgressPairBinding. bind finds the four child views
 * and then the included root, in that order, and hands the included subtree to
 * ProgressPairBinding.bind. A missing id throws an exception that names it. Both inflate overloads
 * build the view from AppResourceIds.constraintRecycler and end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintRecyclerBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final Button button;
  public final AppBarLayout appBar;
  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;
  /**
   * Same object as root, because bind passes the cast root for both parameters.
   */
  public final ConstraintLayout content;
  /**
   * Binding of the included sub-layout, built from the view found under ViewIds.included.
   */
  public final ProgressPairBinding included;

  public ConstraintRecyclerBinding(ConstraintLayout root, Button button, AppBarLayout appBar,
                                   RecyclerView recyclerView, MaterialToolbar toolbar,
                                   ConstraintLayout content, ProgressPairBinding included) {
    this.root = root;
    this.button = button;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.content = content;
    this.included = included;
  }

  public static ConstraintRecyclerBinding bind(View root) {
    int id;
    id = ViewIds.recyclerButton;
    Button button = ViewBindings.findChildViewById(root, id);
    if (button != null) {
      id = ViewIds.recyclerAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
      if (appBar != null) {
        id = ViewIds.constraintRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
          id = ViewIds.recyclerToolbar;
          MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
          if (toolbar != null) {
            // The root itself serves as content instead of being looked up. The cast throws
            // ClassCastException if root is not a ConstraintLayout.
            ConstraintLayout content = (ConstraintLayout) root;
            id = ViewIds.included;
            View includedView = ViewBindings.findChildViewById(root, id);
            if (includedView != null) {
              // Any exception from the nested bind, such as one for a view missing inside the
              // included layout, propagates unchanged from here.
              ProgressPairBinding included = ProgressPairBinding.bind(includedView);
              return new ConstraintRecyclerBinding(content, button, appBar, recyclerView, toolbar, content, included);
            }
          }
        }
      }
    }
    // id holds the last id tried. For example, a missing toolbar leaves it at
    // ViewIds.recyclerToolbar, so that name appears in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, layout attributes on the
   * layout's root element do not become layout parameters.
   */
  public static ConstraintRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.constraintRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
