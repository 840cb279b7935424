/*
 * Binding for the viewer page layout: a FrameLayout root with a ViewPager2, an overlay view, left
 * and bottom FrameLayout containers and a thumbnail. inflate builds the layout and then binds it.
 * bind looks the children up by id in order and fails on the first missing one with a
 * NullPointerException naming it. The root also serves as rootContainer.
 */
package app.viewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.Layouts;
import io.valleria.app.ViewIds;

public final class ViewerPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView thumbnail;

  public ViewerPageBinding(@NonNull FrameLayout frameLayout, @NonNull ViewPager2 pager,
      @NonNull View overlay, @NonNull FrameLayout leftContainer,
      @NonNull FrameLayout rootContainer, @NonNull FrameLayout bottomContainer,
      @NonNull ImageView thumbnail) {
    this.rootView = frameLayout;
    this.pager = pager;
    this.overlay = overlay;
    this.leftContainer = leftContainer;
    this.rootContainer = rootContainer;
    this.bottomContainer = bottomContainer;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. Adding it by
    // hand afterwards keeps that root as the view that gets bound.
    View root = inflater.inflate(Layouts.viewer_page, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this block skips the return, and id then holds the lookup that failed.
    missingId: {
      id = ViewIds.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.left_container;
      FrameLayout leftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // rootContainer is not looked up: it is the root view itself, so rootView and rootContainer
      // hold the same FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = ViewIds.bottom_container;
      FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout; the same cast has already succeeded for
      // rootContainer.
      return new ViewerPageBinding((FrameLayout) rootView, pager, overlay, leftContainer,
          rootContainer, bottomContainer, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
