/*
 * Binds the space creation screen: inflate creates fragment_create_space and passes it to bind,
 * which requires both the join entry and the create entry and throws at the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_create_space: the two ways to a new space, joining one or creating one.
 */
public final class FragmentCreateSpaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView joinASpace;

  @NonNull
  public final TextView createYourSpace;

  public FragmentCreateSpaceBinding(@NonNull LinearLayout rootView, @NonNull TextView joinASpace,
      @NonNull TextView createYourSpace) {
    this.rootView = rootView;
    this.joinASpace = joinASpace;
    this.createYourSpace = createYourSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(io.valleria.app.R.layout.fragment_create_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSpaceBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the throw below names whichever child was not
    // found.
    int id = io.valleria.app.R.id.joinASpace;
    TextView joinASpace = ViewBindings.findChildViewById(rootView, id);
    if (joinASpace != null) {
      // Tried only after joinASpace was found; if joinASpace is absent, id still holds its id and
      // the message names joinASpace.
      id = io.valleria.app.R.id.createYourSpace;
      TextView createYourSpace = ViewBindings.findChildViewById(rootView, id);
      if (createYourSpace != null) {
        // Reached only when both children exist; the root must be a LinearLayout for the cast.
        return new FragmentCreateSpaceBinding((LinearLayout) rootView, joinASpace, createYourSpace);
      }
    }
    // For example, if createYourSpace is missing, the message reads "Missing required view with
    // ID: " followed by the full package:id/createYourSpace name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
