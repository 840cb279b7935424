package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** The member profile sheet's host: its root is the container the profile fragment goes in. */
public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private FragmentHostBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_member_profile_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHostBinding((FrameLayout) root);
    }
}
