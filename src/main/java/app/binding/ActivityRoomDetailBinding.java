/*
 * Wraps the inflated activity_room_detail layout, whose FrameLayout root has no child views bound,
 * so the room screen can set getRoot as its content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** Binding for R.layout.activity_room_detail: the container of the room's screen. */
public final class ActivityRoomDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityRoomDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached; the cast below throws ClassCastException if
        // the layout's root is not a FrameLayout.
        View root = inflater.inflate(R.layout.activity_room_detail, null, false);
        return new ActivityRoomDetailBinding((FrameLayout) root);
    }
}
