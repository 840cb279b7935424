/*
 * Binds a ScrollView root holding a title text and a body text; inflate builds the layout and
 * passes the root to bind, which finds the title, then the body, and throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ScrollTextBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView bodyView;

    public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull TextView titleView,
            @NonNull TextView bodyView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root rather than parent; a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(AppResourceIds.scrollTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below; if both texts are missing, the title is
        // reported because it is checked first.
        missingId: {
            id = ViewIds.scrollTextTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.scrollTextBody;
            TextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after both lookups, so a missing text is reported
            // before a wrong root class.
            return new ScrollTextBinding((ScrollView) rootView, titleView, bodyView);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
