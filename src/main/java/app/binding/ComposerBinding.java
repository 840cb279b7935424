/*
 * Binds the composer layout: a LinearLayout root holding left and right frames, a plain-text
 * composer, a rich-text composer and an emoji view. inflate builds the layout and passes its root
 * to bind, which looks up the five children by id in a fixed order and throws naming the first
 * missing one. composerRow is never looked up; it is the root itself, so rootView and composerRow
 * always hold the same object.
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
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout;
import io.valleria.app.features.home.room.detail.composer.RichTextComposerLayout;

public final class ComposerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final PlainTextComposerLayout plainComposer;

    @NonNull
    public final EmojiView emojiView;

    @NonNull
    public final RichTextComposerLayout richComposer;

    @NonNull
    public final LinearLayout composerRow;

    public ComposerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame, @NonNull PlainTextComposerLayout plainComposer,
            @NonNull EmojiView emojiView, @NonNull RichTextComposerLayout richComposer,
            @NonNull LinearLayout composerRow) {
        this.rootView = rootView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.plainComposer = plainComposer;
        this.emojiView = emojiView;
        this.richComposer = richComposer;
        this.composerRow = composerRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not parent; attaching
        // happens by hand below and needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.composerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw after this block, and id then names the view
        // that was missing, for example composerEmojiView if the first three were found.
        missingId: {
            id = ViewIds.composerLeftFrame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = ViewIds.composerRightFrame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = ViewIds.plainTextComposer;
            // The cast to PlainTextComposerLayout happens on assignment, so a view with this id of
            // another class throws ClassCastException instead of the missing-view error.
            PlainTextComposerLayout plainComposer = ViewBindings.findChildViewById(rootView, id);
            if (plainComposer == null) {
                break missingId;
            }

            id = ViewIds.composerEmojiView;
            EmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
            if (emojiView == null) {
                break missingId;
            }

            id = ViewIds.richTextComposer;
            RichTextComposerLayout richComposer = ViewBindings.findChildViewById(rootView, id);
            if (richComposer == null) {
                break missingId;
            }

            // The root view itself is also exposed as the composer row.
            LinearLayout composerRow = (LinearLayout) rootView;

            // The root is cast to LinearLayout twice; the earlier cast for composerRow already
            // fails with ClassCastException on a root of another class, before this line.
            return new ComposerBinding((LinearLayout) rootView, leftFrame, rightFrame, plainComposer, emojiView, richComposer, composerRow);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
