/*
 * Binds the home drawer header: inflate creates fragment_home_drawer and passes it to bind, which
 * looks up the avatar, name, user id and version views and builds the binding only if all four are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_home_drawer: the user's avatar, name and id, and the app's version.
 */
public final class FragmentHomeDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView version;

  public FragmentHomeDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView userId, @NonNull TextView version) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.userId = userId;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only; the branch below attaches the root and needs parent
    // to be non-null.
    View root = inflater.inflate(io.valleria.app.R.layout.fragment_home_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDrawerBinding bind(@NonNull View rootView) {
    // All four lookups run before any check, and they search only beneath the root, not the root
    // itself.
    ImageView avatar = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.homeDrawerAvatar);
    TextView name = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.homeDrawerName);
    TextView userId = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.homeDrawerUserId);
    TextView version = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.homeDrawerVersion);
    // A single missing view fails the whole bind, and the message names the layout, not which of
    // the four was absent.
    if (avatar == null || name == null || userId == null || version == null) {
      throw new NullPointerException("Missing required view in fragment_home_drawer");
    }
    // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
    return new FragmentHomeDrawerBinding((LinearLayout) rootView, avatar, name, userId, version);
  }
}
