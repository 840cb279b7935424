/*
 * Binds the verification sheet: the other user's avatar and name, and the frame that holds each
 * step's fragment. inflate does the lookups itself and has no bind method, so a binding for an
 * already inflated view can come only from the public constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** Binding for R.layout.bottom_sheet_verification: the other side's avatar and name over the steps' container. */
public final class BottomSheetVerificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView otherUserAvatarImageView;

    @NonNull
    public final TextView otherUserNameText;

    @NonNull
    public final FrameLayout bottomSheetFragmentContainer;

    /**
     * Public, so callers can pass views they found themselves; the constructor stores them as
     * given.
     */
    public BottomSheetVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView otherUserAvatarImageView,
            @NonNull TextView otherUserNameText, @NonNull FrameLayout bottomSheetFragmentContainer) {
        this.rootView = rootView;
        this.otherUserAvatarImageView = otherUserAvatarImageView;
        this.otherUserNameText = otherUserNameText;
        this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent for layout params but not attached by the inflater;
        // it is attached only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The children are found by findViewById beneath the root, and the root must be a
        // LinearLayout for the cast to succeed.
        return new BottomSheetVerificationBinding((LinearLayout) root, root.findViewById(R.id.otherUserAvatarImageView),
                root.findViewById(R.id.otherUserNameText), root.findViewById(R.id.bottomSheetFragmentContainer));
    }
}
