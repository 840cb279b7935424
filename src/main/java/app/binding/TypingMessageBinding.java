/*
 * Wraps an already inflated view holding a label, an avatar, a dots view and a message text under
 * a ConstraintLayout root. There is no inflate method, so bind is the only entry point. It finds
 * the four children in order and casts the root once all are present.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.app.core.ui.views.TypingMessageAvatar;
import io.valleria.app.core.ui.views.TypingMessageDotsView;

public final class TypingMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TypingMessageAvatar avatar;

    @NonNull
    public final TypingMessageDotsView dotsView;

    @NonNull
    public final AppCompatTextView messageText;

    public TypingMessageBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title,
            @NonNull TypingMessageAvatar avatar,
            @NonNull TypingMessageDotsView dotsView,
            @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.avatar = avatar;
        this.dotsView = dotsView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TypingMessageBinding bind(@NonNull View rootView) {
        // The title field is filled from R.id.avatarRoundLabel. Its name does not match the id, so
        // search by the id when tracing it in the layout.
        int id = R.id.avatarRoundLabel;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.typingMessageAvatar;
            TypingMessageAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.typingMessageDots;
                TypingMessageDotsView dotsView = ViewBindings.findChildViewById(rootView, id);
                if (dotsView != null) {
                    id = R.id.typingMessageText;
                    AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        // The cast comes after all lookups. A root that is not a ConstraintLayout
                        // throws ClassCastException here.
                        return new TypingMessageBinding((ConstraintLayout) rootView, title, avatar, dotsView, messageText);
                    }
                }
            }
        }

        // The message names the id of the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
