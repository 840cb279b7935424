/*
 * Binds a form screen under a CoordinatorLayout root: an app bar with a toolbar, an icon and
 * title, a description, a text input, submit and cancel buttons, two guidelines and three spacers.
 * inflate makes the layout detached, attaches it on request, and calls bind. bind casts the root
 * first, then checks thirteen children in order and throws naming the first missing id. The root
 * is stored twice, as rootView and as coordinator.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class ToolbarFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline actionEndGuide;

  @NonNull
  public final Guideline cancelStartGuide;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Space cancelSpacer;

  @NonNull
  public final Space linkAvatarSpacer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Space errorSpacer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the fifteen views as given; no lookup or check happens here, so the named-id error
   * comes only from bind.
   */
  public ToolbarFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull Guideline actionEndGuide,
      @NonNull Guideline cancelStartGuide, @NonNull ImageView actionIcon,
      @NonNull TextView actionTitle, @NonNull TextView txtDesc,
      @NonNull TextInputLayout inputLayout, @NonNull Button btnSubmit, @NonNull Space cancelSpacer,
      @NonNull Space linkAvatarSpacer, @NonNull AppBarLayout appBar, @NonNull Button btnCancel,
      @NonNull Space errorSpacer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.actionEndGuide = actionEndGuide;
    this.cancelStartGuide = cancelStartGuide;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.txtDesc = txtDesc;
    this.inputLayout = inputLayout;
    this.btnSubmit = btnSubmit;
    this.cancelSpacer = cancelSpacer;
    this.linkAvatarSpacer = linkAvatarSpacer;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.errorSpacer = errorSpacer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params; a true attachToParent then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.toolbar_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFormBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails at once with
      // ClassCastException and no id lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // actionEndGuide and cancelStartGuide come from form_end_guide and form_start_guide, so the
      // field names do not match the ids they are read from.
      id = io.valleria.app.ViewIds.form_end_guide;
      Guideline actionEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (actionEndGuide == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.form_start_guide;
      Guideline cancelStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (cancelStartGuide == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.form_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.form_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.input_layout;
      // The type comes from the assignment, so this id must sit on a TextInputLayout or a
      // ClassCastException follows instead of the named-id error.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.cancel_spacer;
      Space cancelSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cancelSpacer == null) {
        break missingId;
      }

      // inner_spacer fills linkAvatarSpacer here and outer_spacer fills errorSpacer below; in
      // StubProgressBinding the same ids fill errorSpacer and topSpacer, so the mapping holds per
      // layout.
      id = io.valleria.app.ViewIds.inner_spacer;
      Space linkAvatarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (linkAvatarSpacer == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.outer_spacer;
      Space errorSpacer = ViewBindings.findChildViewById(rootView, id);
      if (errorSpacer == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again and is the same object as coordinator.
      return new ToolbarFormBinding((CoordinatorLayout) rootView, coordinator, actionEndGuide,
          cancelStartGuide, actionIcon, actionTitle, txtDesc, inputLayout, btnSubmit, cancelSpacer,
          linkAvatarSpacer, appBar, btnCancel, errorSpacer, toolbar);
    }
    // The id left from the failing step, for example toolbar if only that is missing, is turned
    // into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
