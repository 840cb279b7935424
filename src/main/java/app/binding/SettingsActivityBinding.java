/*
 * Inflates settings_activity and exposes its root, a MaterialToolbar and a FrameLayout container.
 * There is no bind method: inflate creates the tree unattached, adds it to the parent when
 * attachToParent is true, and the private constructor performs both lookups itself.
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

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.R;

/**
 * Binding for the legacy settings screen (layout settings_activity).
 */
public final class SettingsActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final FrameLayout container;

  /**
   * Both views are found under the root passed in by inflate, by the ids settings_toolbar and
   * settings_container.
   */
  private SettingsActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.settings_toolbar);
    this.container = rootView.findViewById(R.id.settings_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout and handed straight to the constructor.
    return new SettingsActivityBinding((LinearLayout) root);
  }
}
