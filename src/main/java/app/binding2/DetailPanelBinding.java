/*
 * Gives typed access to the nine child views of a detail panel: a button, an image, title and
 * subtitle text, a constraint container, body text, an action button, a list layout and a progress
 * bar. bind searches the given root for each id in a fixed order and builds the instance only when
 * all nine are present. The root itself is kept uncast, so any view type can serve as the panel's
 * root. When a view is missing, its resource name goes into a NullPointerException and no binding
 * is returned.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Unlike the container fields of several other bindings, this one is looked up by its own id, so
   * it is a separate child and not the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ProgressBar progressBar;

  public DetailPanelBinding(@NonNull View root, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ConstraintLayout container, @NonNull TextView textView,
      @NonNull Button actionButton, @NonNull LinearLayout listLayout,
      @NonNull ProgressBar progressBar) {
    // Stores the references as given; the annotations do not check for null at runtime, so direct
    // callers must pass real views.
    this.root = root;
    this.button = button;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.textView = textView;
    this.actionButton = actionButton;
    this.listLayout = listLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.detail_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.detail_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.detail_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.detail_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.detail_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.detail_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.detail_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.detail_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.detail_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all nine fields of the new instance are
      // non-null.
      return new DetailPanelBinding(rootView, button, imageView, titleView, subtitleView, container,
          textView, actionButton, listLayout, progressBar);
    }
    // getResourceName turns the failing id into a readable name for the message; an id the root's
    // resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
