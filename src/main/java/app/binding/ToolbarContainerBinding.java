/*
 * Binds a LinearLayout root that contains an app bar, a toolbar, a content frame and an included
 * bottom panel. Both inflate overloads end in bind. bind looks up the four required children,
 * wraps the include with BottomPanelBinding, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ToolbarContainerBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final AppBarLayout appBar;

  public final FrameLayout contentFrame;

  public final BottomPanelBinding loadingOverlay;

  public final MaterialToolbar toolbar;

  public ToolbarContainerBinding(LinearLayout rootLayout, AppBarLayout appBar,
      FrameLayout contentFrame, BottomPanelBinding loadingOverlay, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent. attachToParent is
   * false, so the null parent never reaches addView.
   */
  public static ToolbarContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflated root is always returned rather than the parent, so
    // bind receives the layout's own root.
    View root = inflater.inflate(AppResourceIds.toolbarContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarContainerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.loadingOverlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // Built before the toolbar lookup, so an exception from BottomPanelBinding.bind surfaces
      // even when the toolbar is also missing.
      BottomPanelBinding binding_loadingOverlay = BottomPanelBinding.bind(loadingOverlay);

      // The toolbar is found by ViewIds.containerToolbar, so the field name and its id differ; a
      // missing toolbar is reported under that id.
      id = ViewIds.containerToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another class fails with
      // ClassCastException here, not with the missing-id error.
      return new ToolbarContainerBinding((LinearLayout) rootView, appBar, contentFrame,
          binding_loadingOverlay, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
