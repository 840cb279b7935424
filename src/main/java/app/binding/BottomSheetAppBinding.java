/*
 * inflate produces the view tree, and bind checks the four children in a fixed order and returns a
 * binding only when it finds all of them. At the first missing child, bind stops and throws with
 * that child's resource name, so it never returns a partly filled binding.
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

import io.valleria.app.R;

/**
 * Holds the bottom_sheet_app layout of a space's mini app: share to chats, the app's page and the
 * remove row in its container, all found by ID under a LinearLayout root.
 */
public final class BottomSheetAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView menuShareToChats;

    @NonNull
    public final TextView menuAppProfile;

    @NonNull
    public final LinearLayout removeAppContainer;

    @NonNull
    public final TextView menuDeleteApp;

    private BottomSheetAppBinding(@NonNull LinearLayout root, @NonNull TextView menuShareToChats,
            @NonNull TextView menuAppProfile, @NonNull LinearLayout removeAppContainer,
            @NonNull TextView menuDeleteApp) {
        this.root = root;
        this.menuShareToChats = menuShareToChats;
        this.menuAppProfile = menuAppProfile;
        this.removeAppContainer = removeAppContainer;
        this.menuDeleteApp = menuDeleteApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params, but the inflater does not
        // attach it; only the branch below attaches it, and that branch needs a non-null parent.
        View view = inflater.inflate(R.layout.bottom_sheet_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BottomSheetAppBinding bind(@NonNull View rootView) {
        // Holds the id of the child being looked up, so after a break it still names the one that
        // was missing.
        int id;
        // Any failed lookup breaks out of this labelled block, which skips the constructor call
        // and lands on the throw below.
        missingId: {
            id = R.id.menuShareToChats;
            TextView menuShareToChats = ViewBindings.findChildViewById(rootView, id);
            if (menuShareToChats == null) {
                break missingId;
            }
            id = R.id.menuAppProfile;
            TextView menuAppProfile = ViewBindings.findChildViewById(rootView, id);
            if (menuAppProfile == null) {
                break missingId;
            }
            id = R.id.removeAppContainer;
            LinearLayout removeAppContainer = ViewBindings.findChildViewById(rootView, id);
            if (removeAppContainer == null) {
                break missingId;
            }
            id = R.id.menuDeleteApp;
            TextView menuDeleteApp = ViewBindings.findChildViewById(rootView, id);
            if (menuDeleteApp == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; throws ClassCastException if the root
            // is not a LinearLayout.
            return new BottomSheetAppBinding((LinearLayout) rootView, menuShareToChats,
                    menuAppProfile, removeAppContainer, menuDeleteApp);
        }
        // getResourceName gives the full package:type/entry name; for example, if menuAppProfile
        // is absent, the message ends in ":id/menuAppProfile".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
