/*
 * Binds a screen frame with a LinearLayout root, made of an app bar, a toolbar, a content frame
 * and an included action-bar layout. Either inflate builds the tree and passes it to bind. bind
 * looks up the four children in order and wraps the included one in its own binding before the
 * constructor stores everything.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final FrameLayout container;

    /**
     * Binding for the include found under action_bar, not a plain view.
     */
    public final SingleViewBinding innerBinding;

    public final MaterialToolbar toolbar;

    public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout container, @NonNull SingleViewBinding innerBinding, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.innerBinding = innerBinding;
        this.toolbar = toolbar;
    }

    /**
     * Convenience form that passes a null parent and false for attachToParent. The addView branch
     * is therefore skipped and the null parent is never used, so the root gets no layout
     * parameters from a parent.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(AppResourceIds.toolbar, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    /**
     * On success the root is cast to LinearLayout. On the first null lookup, id names that view in
     * the exception.
     */
    public static ToolbarBinding bind(View root) {
        int id;
        missingId: {
        id = ViewIds.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appBar == null) break missingId;
            // The content_frame ID fills the container field.
            id = ViewIds.content_frame;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (container == null) break missingId;
            id = ViewIds.action_bar;
            View innerBindingView = ViewBindings.findChildViewById(root, id);
                if (innerBindingView == null) break missingId;
            SingleViewBinding innerBinding = SingleViewBinding.bind(innerBindingView);
            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                if (toolbar == null) break missingId;
              return new ToolbarBinding((LinearLayout) root, appBar, container, innerBinding, toolbar);
        }
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
