/*
 * Inflates vector_settings_debug and exposes its root and three buttons. There is no bind method:
 * inflate creates the tree unattached, adds it to the parent when attachToParent is true, and
 * hands the root to the private constructor, which does the three lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * Binding for the developer settings page (layout vector_settings_debug).
 */
public final class VectorSettingsDebugBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final Button walletButton;
  @NonNull public final Button miniAppButton;
  @NonNull public final Button botMiniAppButton;

  /**
   * Each button field is set from its settings_debug id under this root, in the same order as the
   * fields are declared.
   */
  private VectorSettingsDebugBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.walletButton = rootView.findViewById(R.id.settings_debug_wallet);
    this.miniAppButton = rootView.findViewById(R.id.settings_debug_mini_app);
    this.botMiniAppButton = rootView.findViewById(R.id.settings_debug_bot_mini_app);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VectorSettingsDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vector_settings_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout, so the layout must have a root of that type.
    return new VectorSettingsDebugBinding((LinearLayout) root);
  }
}
