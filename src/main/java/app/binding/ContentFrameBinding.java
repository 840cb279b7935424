/*
 * Wraps an inflated content-frame layout as typed view references. inflate and inflateWithGroup
 * build the view tree and pass it to bind, which looks up the one required child and either
 * returns a binding or throws naming the missing ID. The root FrameLayout is exposed twice, as
 * rootView and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  public ContentFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent layout params, and nothing is attached.
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static ContentFrameBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attaching is done by addView
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResourceIds.content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    // The cast assumes the layout root is a FrameLayout; any other root throws ClassCastException
    // before the lookup runs.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // A break leaves this block past the return, so id still holds the failed lookup for the
    // message below.
    missingId: {
      id = ViewIds.content_frame_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ContentFrameBinding((FrameLayout) rootView, container, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
