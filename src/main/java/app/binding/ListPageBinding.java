/*
 * Gives typed access to the views of the list page layout. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and binds the
 * toolbar child through ProgressPairBinding. It then either returns an instance holding all the
 * views or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPageBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout headerLayout;

  public final Button saveButton;

  public final RecyclerView itemsList;

  public final Button cancelButton;

  public final ProgressPairBinding toolbar;

  public ListPageBinding(
      ConstraintLayout rootLayout,
      LinearLayout headerLayout,
      Button saveButton,
      RecyclerView itemsList,
      Button cancelButton,
      ProgressPairBinding toolbar) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.saveButton = saveButton;
    this.itemsList = itemsList;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ListPageBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // without adding the view. Adding happens separately below, so parent must be non-null when
    // attachToParent is true.
    View root = layoutInflater.inflate(AppResourceIds.listPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListPageBinding bind(View view_) {
    int id;

    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's id. ViewBindings.findChildViewById searches only below view_, not view_
    // itself.
    missingId: {
      id = ViewIds.listHeaderLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view_, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.listSaveButton;
      Button saveButton = (Button) ViewBindings.findChildViewById(view_, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.listItemsList;
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(view_, id);
      if (itemsList == null) {
        break missingId;
      }

      id = ViewIds.listCancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(view_, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.listToolbar;
      View toolbar = ViewBindings.findChildViewById(view_, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything ProgressPairBinding.bind throws for an incomplete toolbar subtree is not caught
      // here and passes straight to the caller.
      ProgressPairBinding binding_toolbar = ProgressPairBinding.bind(toolbar);

      return new ListPageBinding((ConstraintLayout) view_, headerLayout, saveButton, itemsList, cancelButton, binding_toolbar);
    }

    String missingId = view_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
